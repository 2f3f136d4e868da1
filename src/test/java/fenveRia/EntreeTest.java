package fenveRia;

import m.Entree;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * EntreeTest
 * @link test unitaire de la classe Entree
 */
class EntreeTest {

	/**
	 * Attribut entree
	 * @link objet entree
	 */
	private Entree entree;
	
	/**
	 * Met en place l'instance de l'objet entree
	 */
	@BeforeEach
	void instanceEntree() {
		// Rebuilt before each test so a setter test cannot affect another test.
		entree = new Entree("Carottes râpées", 1.30);
	}
	
	
	@Test
	void testGetNomEntree() {
		Assertions.assertEquals("Carottes râpées", entree.getNomEntree());
	}

	@Test
	void testSetNomEntree() {
		entree.setNomEntree("Betteraves");
		Assertions.assertEquals("Betteraves", entree.getNomEntree());
	}
	
	@Test
	void testGetPrixEntree() {
		// Doubles are compared exactly; 1.30 matches because it is returned without arithmetic.
		Assertions.assertEquals(1.30, entree.getPrixEntree());
	}
	
	@Test
	void testSetPrixEntree() {
		entree.setPrixEntree(3.0);
		Assertions.assertEquals(3.0, entree.getPrixEntree());
	}

}
