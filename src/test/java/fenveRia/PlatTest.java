package fenveRia;

import m.Plat;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * PlatTest
 * @link test unitaire de la classe Plat
 */
class PlatTest {

	/**
	 * Attribut plat
	 * @link objet plat
	 */
	private Plat plat;

	/**
	 * Met en place l'instance de l'objet plat
	 */
	@BeforeEach
	void instancePlat() {

		// Rebuilt before each test so a setter test cannot affect another test.
		plat = new Plat("Entrecôte", 19.50);

	}

	@Test
	void testGetNomPlat() {
		Assertions.assertEquals("Entrecôte", plat.getNomPlat());
	}

	@Test
	void testSetNomPlat() {
		plat.setNomPlat("Steak");
		Assertions.assertEquals("Steak", plat.getNomPlat());
	}

	@Test
	void testGetPrixPlat() {
		// Doubles are compared exactly; 19.50 matches since no arithmetic is applied.
		Assertions.assertEquals(19.50, plat.getPrixPlat());
	}

	@Test
	void testSetPrixPlat() {
		plat.setPrixPlat(19.50);
		Assertions.assertEquals(19.50, plat.getPrixPlat());
	}

}
