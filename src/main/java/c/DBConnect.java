package c;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * DBConnect (classe)
 * @link represente la connexion entre l'application et la base de donnees
 */
public class DBConnect {

	/**
	 * Attribut connect
	 * @link objet connect
	 */
	private static Connection connect;

	/**
	 * Permet la connexion à la base de données
	 * @return connect
	 * @throws SQLException
	 */
	public static Connection connexionBDD() throws SQLException {
		//USER PERSO
		final String db = "jdbc:mysql://localhost:3306/eastmaster";
		final String login = "root";
		final String mot_de_passe = "";

		// CONNEXION A LA BDD
		try {
			// Each call opens a new connection and overwrites the static field, so deconnexionBDD
			// only closes the connection opened last.
			connect = DriverManager.getConnection(db, login, mot_de_passe);
			JOptionPane.showMessageDialog(null, "Connexion établie avec succès");
		} catch (SQLException ex){
			JOptionPane.showMessageDialog(null, "Erreur lors de l'envoi des données : " + ex);
			// The error is shown here and then rethrown, so the caller gets it too and may show a
			// second message.
			throw ex;
		}
		return connect;
	}

	/**
	 * Permet de fermer la connexion à la base de données
	 * @throws SQLException
	 */
	public static void deconnexionBDD() throws SQLException {
	    if (connect != null) {
	            connect.close();
	    }
		
	}
}
