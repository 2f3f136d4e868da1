package m;

/**
 * Entree (classe)
 * @link represente une entree de la carte, avec son nom et son prix
 */
public class Entree {

	/**
	 * Attribut nomEntree
	 * @link nom de l'entree
	 */
	private String nomEntree;

	/**
	 * Attribut prixEntree
	 * @link prix de l'entree en euros
	 */
	private double prixEntree;

	/**
	 * Construit une entree
	 * @param nomEntree
	 * @param prixEntree
	 */
	public Entree(String nomEntree, double prixEntree) {
		// Name and price are kept exactly as passed, a null name or any double included; only the
		// setters below change them afterwards.
		this.nomEntree = nomEntree;
		this.prixEntree = prixEntree;
	}

	/**
	 * @return nomEntree
	 */
	public String getNomEntree() {
		return nomEntree;
	}

	/**
	 * @param nomEntree
	 */
	public void setNomEntree(String nomEntree) {
		this.nomEntree = nomEntree;
	}

	/**
	 * @return prixEntree
	 */
	public double getPrixEntree() {
		return prixEntree;
	}

	/**
	 * @param prixEntree
	 */
	public void setPrixEntree(double prixEntree) {
		this.prixEntree = prixEntree;
	}
}
