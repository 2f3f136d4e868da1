package fenveRia;

import m.Dessert;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * DessertTest
 * @link test unitaire de la classe Dessert
 */
class DessertTest{

	/**
	 * Attribut dessert
	 * @link objet dessert
	 */
	private Dessert dessert;
	
	/**
	 * Met en place l'instance de l'objet dessert
	 */
	@BeforeEach
	void instanceDessert() {
		// Rebuilt before each test so a setter test cannot affect another test.
		dessert = new Dessert("Profiterole", 5.8);
	}
	
	@Test
	void testGetNomDessert() {
		Assertions.assertEquals("Profiterole", dessert.getNomDessert());
	}

	@Test
	void testSetNomDessert() {
		dessert.setNomDessert("Glace");
		Assertions.assertEquals("Glace", dessert.getNomDessert());
	}
	
	@Test
	void testGetPrixDessert() {
		// Doubles are compared exactly; 5.8 matches because it is returned without arithmetic.
		Assertions.assertEquals(5.8, dessert.getPrixDessert());
	}
	
	@Test
	void testSetPrixDessert() {
		dessert.setPrixDessert(3.0);
		Assertions.assertEquals(3.0, dessert.getPrixDessert());
	}

}
