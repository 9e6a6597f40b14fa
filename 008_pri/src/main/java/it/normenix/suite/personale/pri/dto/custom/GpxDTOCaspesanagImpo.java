/*
 * Collects the request and result data of an import or export run for one entity and year: filter
 * codes and flags, creation data, the output file name and document, and two result lists. Each
 * accessor reads or writes one field directly, with no checks and no copies, so the lists and the
 * document are shared with whoever set them.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOCaspensanag;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.ArrayList;
import java.util.Date;

public class GpxDTOCaspesanagImpo extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;

	private Integer anno;
	private String codTipo;

	/**
	 * The primitive boolean flags default to false, so a flag that was never set reads the same as
	 * one set to false; anno is an Integer and stays null until set.
	 */
	private boolean flgImpMensili;
	private boolean flgConsuntivo;
	private boolean flgPrevAnno;
	private String codExpoEstrazione;
	private String codExpoTipo;
	private Date dtaCreazione;
	private String desExpoSupporto;
	private boolean flImpStorici;
	private boolean flgTr60;
	private boolean flgTr6x;
	private String fileName;

	/**
	 * doc keeps the repository document reference exactly as given; this class neither builds nor
	 * loads it.
	 */
	private RepDTODocument doc;

	/**
	 * Both lists are stored and returned as the very ArrayList instances passed in, so changing a
	 * list after setting or getting it changes what this object holds; a list that was never set
	 * is null, not empty.
	 */
	private ArrayList<GpxDTOCaspensanag> listPensionati;
	private ArrayList<An1DTOAnagrafeUnica> listImporti;

	public void setFileName(String val) { fileName = val; }
	public String getFileName() { return fileName; }

	public void setEnteaz(CdtDTOPkLite val) { enteaz = val; }
	public CdtDTOPkLite getEnteaz() { return this.enteaz; }

	public void setAnno(Integer val) { anno = val; }
	public Integer getAnno() { return this.anno; }

	public void setCodTipo(String val) { codTipo = val; }
	public String getCodTipo() { return this.codTipo; }

	public void setFlgImpMensili(boolean val) { flgImpMensili = val; }
	public boolean isFlgImpMensili() { return this.flgImpMensili; }

	public void setFlgConsuntivo(boolean val) { flgConsuntivo = val; }
	public boolean isFlgConsuntivo() { return this.flgConsuntivo; }

	public void setFlgPrevAnno(boolean val) { flgPrevAnno = val; }
	public boolean isFlgPrevAnno() { return this.flgPrevAnno; }

	public void setCodExpoEstrazione(String val) { codExpoEstrazione = val; }
	public String getCodExpoEstrazione() { return this.codExpoEstrazione; }

	public void setCodExpoTipo(String val) { codExpoTipo = val; }
	public String getCodExpoTipo() { return this.codExpoTipo; }

	public void setDtaCreazione(Date val) { dtaCreazione = val; }
	public Date getDtaCreazione() { return this.dtaCreazione; }

	public void setDesExpoSupporto(String val) { desExpoSupporto = val; }
	public String getDesExpoSupporto() { return this.desExpoSupporto; }

	public void setFlImpStorici(boolean val) { flImpStorici = val; }
	public boolean isFlImpStorici() { return this.flImpStorici; }

	public void setFlgTr60(boolean val) { flgTr60 = val; }
	public boolean isFlgTr60() { return this.flgTr60; }

	public void setFlgTr6x(boolean val) { flgTr6x = val; }
	public boolean isFlgTr6x() { return this.flgTr6x; }

	public void setDoc(RepDTODocument val) { doc = val; }
	public RepDTODocument getDoc() { return this.doc; }

	public void setListPensionati(ArrayList<GpxDTOCaspensanag> val) { listPensionati = val; }
	public ArrayList<GpxDTOCaspensanag> getListPensionati() { return this.listPensionati; }

	public void setListImporti(ArrayList<An1DTOAnagrafeUnica> val) { listImporti = val; }
	public ArrayList<An1DTOAnagrafeUnica> getListImporti() { return this.listImporti; }
}
