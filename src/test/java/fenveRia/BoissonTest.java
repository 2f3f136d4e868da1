package fenveRia;

import m.Boisson;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * BoissonTest
 * @link test unitaire de la classe Boisson
 */
class BoissonTest {

	/**
	 * Attribut boisson
	 * @link objet boisson
	 */
	private Boisson boisson;
	
	/**
	 * Met en place l'instance de l'objet boisson
	 */
	@BeforeEach
	void instanceBoisson() {
		// Runs before every test, so each test starts from this fresh object and a setter call in
		// one test never reaches another.
		boisson = new Boisson("Jus d'ananas", 2.50);
	}
	
	@Test
	void testGetNomBoisson() {
		Assertions.assertEquals("Jus d'ananas", boisson.getNomBoisson());
	}

	@Test
	void testSetNomBoisson() {
		boisson.setNomBoisson("Café");
		Assertions.assertEquals("Café", boisson.getNomBoisson());
	}
	
	@Test
	void testGetPrixBoisson() {
		// Exact double comparison holds because 2.50 and 3.0 are exactly representable in binary.
		Assertions.assertEquals(2.50, boisson.getPrixBoisson());
	}
	
	@Test
	void testSetPrixBoisson() {
		boisson.setPrixBoisson(3.0);
		Assertions.assertEquals(3.0, boisson.getPrixBoisson());
	}
	

}
