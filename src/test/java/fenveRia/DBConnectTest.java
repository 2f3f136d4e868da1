/*
 * Checks that opening the database connection shows exactly one success message, targets the
 * eastmaster catalog, and stays open until DBConnect.deconnexionBDD closes it.
 */
package fenveRia;

import c.DBConnect;

import java.sql.Connection;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * DBConnectTest
 * @link test unitaire de la classe DBConnect
 */
class DBConnectTest {

	@Test
	void testConnexionBDD() throws Exception {
		// Clearing first keeps earlier messages out of the one-element list compared below.
		Dialogues.messages.clear();
		Connection connexion = Dialogues.connexionBDD();
		Assertions.assertEquals(List.of("Connexion établie avec succès"), Dialogues.messages);
		Assertions.assertEquals("eastmaster", connexion.getCatalog());
		Assertions.assertFalse(connexion.isClosed());
		// This closes the connection held in DBConnect's static field, so the next check passes
		// only if that is the same connection returned above.
		DBConnect.deconnexionBDD();
		Assertions.assertTrue(connexion.isClosed());
	}

}
