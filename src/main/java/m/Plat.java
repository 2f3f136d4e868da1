package m;

/**
 * Plat (classe)
 * @link represente un plat de la carte, avec son nom et son prix
 */
public class Plat {

	/**
	 * Attribut nomPlat
	 * @link nom du plat
	 */
	private String nomPlat;

	/**
	 * Attribut prixPlat
	 * @link prix du plat en euros
	 */
	private double prixPlat;

	/**
	 * Construit un plat
	 * @param nomPlat
	 * @param prixPlat
	 */
	public Plat(String nomPlat, double prixPlat) {
		// Name and price are kept as passed, a null name or any double included; only the setters
		// below change them afterwards.
		this.nomPlat = nomPlat;
		this.prixPlat = prixPlat;
	}

	/**
	 * @return nomPlat
	 */
	public String getNomPlat() {
		return nomPlat;
	}

	/**
	 * @param nomPlat
	 */
	public void setNomPlat(String nomPlat) {
		this.nomPlat = nomPlat;
	}

	/**
	 * @return prixPlat
	 */
	public double getPrixPlat() {
		return prixPlat;
	}

	/**
	 * @param prixPlat
	 */
	public void setPrixPlat(double prixPlat) {
		this.prixPlat = prixPlat;
	}
}
