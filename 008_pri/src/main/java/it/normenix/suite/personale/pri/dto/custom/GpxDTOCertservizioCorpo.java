/*
 * Extends GpxDTOCertservizioCustom with a long set of print options: nullable Boolean switches,
 * text labels and appended texts, Integer sizes, and two arrays of GpxDTOCertservdett records.
 * Each property is a private field with a setter and getter that store and return values
 * unchanged, with no defaults, range checks or links between fields. Because all the switches are
 * wrapper Booleans, each starts as null, and a reader must decide how null is treated apart from
 * true and false. The inherited fields and the CdtDTOLogBase base are set up first through the
 * super() chain.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

/**
 * estensione con i parametri previsti dal corpo del certificato di servizio
 */
public class GpxDTOCertservizioCorpo extends GpxDTOCertservizioCustom {
	
	/**
	 * Like every switch in this class, null until set; unboxing it directly in a condition throws
	 * a NullPointerException, so test it with Boolean.TRUE.equals(...) or check for null first.
	 */
	private Boolean flgStampaProv;
	private String etichettaStampa;
	private Boolean flgStampaCorsi;
	private Boolean flgNoStampaEdizione;
	private Boolean flgStampaNotePartec;
	private Boolean flgGrassettoCorsi;
	private String etichettaEnteErog;
	/**
	 * The size fields are nullable Integers with no range check, so zero, negative or null values
	 * pass through unchanged to whatever reads them.
	 */
	private Integer sizeCorsi;
	private Boolean flgStampaDataFine;
	private String testoSeMetainfo;
	private Boolean flgStampaNotaDipen;
	private String testoDaAccodare;
	private Boolean flgGrassettoDipServizio;
	private Integer sizeDipServizio;
	/**
	 * flgNoStampaCessaz is independent of motivoStampaCessaz and testoAccStampaCessaz; setting the
	 * texts does not change the flag, nor the reverse.
	 */
	private Boolean flgNoStampaCessaz;
	private String motivoStampaCessaz;
	private String testoAccStampaCessaz;
	private Boolean flgGrassettoTestoAcc;
	private Integer sizeTestoAcc;
	private String desStampaCessAntic;
	private Boolean flgGrassettoDesCessAntic;
	private Integer sizeTestoDesCessAntic;
	
	/**
	 * Both arrays are held by reference, not copied: a caller that edits an element or replaces a
	 * slot after calling the setter changes what this object returns, and a null array stays null
	 * rather than becoming empty.
	 */
	private GpxDTOCertservdett[] arrayMetainfo;
	private GpxDTOCertservdett[] arrayGiustif;
	
	public GpxDTOCertservizioCorpo() {
		super();
	}

	public void setFlgStampaProv(Boolean flgStampaProv) {
		this.flgStampaProv = flgStampaProv;
	}

	public Boolean getFlgStampaProv() {
		return flgStampaProv;
	}

	public void setEtichettaStampa(String etichettaStampa) {
		this.etichettaStampa = etichettaStampa;
	}

	public String getEtichettaStampa() {
		return etichettaStampa;
	}

	public void setFlgStampaCorsi(Boolean flgStampaCorsi) {
		this.flgStampaCorsi = flgStampaCorsi;
	}

	public Boolean getFlgStampaCorsi() {
		return flgStampaCorsi;
	}

	public void setFlgNoStampaEdizione(Boolean flgNoStampaEdizione) {
		this.flgNoStampaEdizione = flgNoStampaEdizione;
	}

	public Boolean getFlgNoStampaEdizione() {
		return flgNoStampaEdizione;
	}

	public void setFlgStampaNotePartec(Boolean flgStampaNotePartec) {
		this.flgStampaNotePartec = flgStampaNotePartec;
	}

	public Boolean getFlgStampaNotePartec() {
		return flgStampaNotePartec;
	}

	public void setFlgGrassettoCorsi(Boolean flgGrassettoCorsi) {
		this.flgGrassettoCorsi = flgGrassettoCorsi;
	}

	public Boolean getFlgGrassettoCorsi() {
		return flgGrassettoCorsi;
	}

	public void setEtichettaEnteErog(String etichettaEnteErog) {
		this.etichettaEnteErog = etichettaEnteErog;
	}

	public String getEtichettaEnteErog() {
		return etichettaEnteErog;
	}

	public void setFlgStampaDataFine(Boolean flgStampaDataFine) {
		this.flgStampaDataFine = flgStampaDataFine;
	}

	public Boolean getFlgStampaDataFine() {
		return flgStampaDataFine;
	}

	public void setTestoSeMetainfo(String testoSeMetainfo) {
		this.testoSeMetainfo = testoSeMetainfo;
	}

	public String getTestoSeMetainfo() {
		return testoSeMetainfo;
	}

	public void setFlgStampaNotaDipen(Boolean flgStampaNotaDipen) {
		this.flgStampaNotaDipen = flgStampaNotaDipen;
	}

	public Boolean getFlgStampaNotaDipen() {
		return flgStampaNotaDipen;
	}

	public void setTestoDaAccodare(String testoDaAccodare) {
		this.testoDaAccodare = testoDaAccodare;
	}

	public String getTestoDaAccodare() {
		return testoDaAccodare;
	}

	public void setFlgGrassettoDipServizio(Boolean flgGrassettoDipServizio) {
		this.flgGrassettoDipServizio = flgGrassettoDipServizio;
	}

	public Boolean getFlgGrassettoDipServizio() {
		return flgGrassettoDipServizio;
	}

	public void setFlgNoStampaCessaz(Boolean flgNoStampaCessaz) {
		this.flgNoStampaCessaz = flgNoStampaCessaz;
	}

	public Boolean getFlgNoStampaCessaz() {
		return flgNoStampaCessaz;
	}

	public void setMotivoStampaCessaz(String motivoStampaCessaz) {
		this.motivoStampaCessaz = motivoStampaCessaz;
	}

	public String getMotivoStampaCessaz() {
		return motivoStampaCessaz;
	}

	public void setTestoAccStampaCessaz(String testoAccStampaCessaz) {
		this.testoAccStampaCessaz = testoAccStampaCessaz;
	}

	public String getTestoAccStampaCessaz() {
		return testoAccStampaCessaz;
	}

	public void setFlgGrassettoTestoAcc(Boolean flgGrassettoTestoAcc) {
		this.flgGrassettoTestoAcc = flgGrassettoTestoAcc;
	}

	public Boolean getFlgGrassettoTestoAcc() {
		return flgGrassettoTestoAcc;
	}

	public void setDesStampaCessAntic(String desStampaCessAntic) {
		this.desStampaCessAntic = desStampaCessAntic;
	}

	public String getDesStampaCessAntic() {
		return desStampaCessAntic;
	}

	public void setFlgGrassettoDesCessAntic(Boolean flgGrassettoDesCessAntic) {
		this.flgGrassettoDesCessAntic = flgGrassettoDesCessAntic;
	}

	public Boolean getFlgGrassettoDesCessAntic() {
		return flgGrassettoDesCessAntic;
	}

	/**
	 * Nothing links sizeCorsi to flgGrassettoCorsi or sizeDipServizio to flgGrassettoDipServizio;
	 * either member of each pair may be set while the other stays null.
	 */
	public void setSizeCorsi(Integer sizeCorsi) {
		this.sizeCorsi = sizeCorsi;
	}

	public Integer getSizeCorsi() {
		return sizeCorsi;
	}

	public void setSizeDipServizio(Integer sizeDipServizio) {
		this.sizeDipServizio = sizeDipServizio;
	}

	public Integer getSizeDipServizio() {
		return sizeDipServizio;
	}

	public void setSizeTestoAcc(Integer sizeTestoAcc) {
		this.sizeTestoAcc = sizeTestoAcc;
	}

	public Integer getSizeTestoAcc() {
		return sizeTestoAcc;
	}

	public void setSizeTestoDesCessAntic(Integer sizeTestoDesCessAntic) {
		this.sizeTestoDesCessAntic = sizeTestoDesCessAntic;
	}

	public Integer getSizeTestoDesCessAntic() {
		return sizeTestoDesCessAntic;
	}

	/**
	 * Stores the array reference itself; passing null clears it, and no length or element check is
	 * made.
	 */
	public void setArrayGiustif(GpxDTOCertservdett[] arrayGiustif) {
		this.arrayGiustif = arrayGiustif;
	}

	public GpxDTOCertservdett[] getArrayGiustif() {
		return arrayGiustif;
	}

	public void setArrayMetainfo(GpxDTOCertservdett[] arrayMetainfo) {
		this.arrayMetainfo = arrayMetainfo;
	}

	public GpxDTOCertservdett[] getArrayMetainfo() {
		return arrayMetainfo;
	}
}
