/*
 * Gathers the choices for one print run on top of CdtDTOLogBase: a CdtDTOPkLite reference, two
 * Integer values, eleven on/off flags in two groups, a Double limit with its own validity flag,
 * and an output path. The empty constructor leaves every boolean false and every object field
 * null, so a fresh instance switches nothing on until its setters are called. No method here reads
 * one field to decide another; any such rule is applied by the consumer.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOStampaCedolone extends CdtDTOLogBase {

    private CdtDTOPkLite enteaz;
    /**
     * Integer wrappers, so an unset value is null rather than 0 and must be checked before
     * unboxing.
     */
    private Integer anno;
    private Integer grpCed;

    /**
     * The six flgVox flags form one group and the five below form another; each flag is set and
     * read on its own, and several may be true together.
     */
    private boolean flgVoxAggreg;  // default false.
    private boolean flgVoxFond;    // default false.
    private boolean flgVoxAccess;  // default false.
    private boolean flgVoxAltre;   // default false.
    private boolean flgVoxFig;     // default false.
    private boolean flgVoxQuant;   // default false.
    
    private boolean flgContr; // default FALSE.
	private boolean flgOneri; // default FALSE.
	private boolean flgDeduz; // default FALSE.
	private boolean flgTass; // default FALSE.
	private boolean flgDetr; // default FALSE.

    /**
     * Nothing here links this value to maxNumStampeValid: setting the limit does not switch that
     * flag on, and the limit stays null until it is set.
     */
    private Double maxNumStampe; // X parametro GAD che indica quando uno spool del ced puo' contenere al Max
    private boolean maxNumStampeValid; // X parametro GAD che indica quando uno spool del ced deve limitare il n. Max

    private String path;

	
    public GpxDTOStampaCedolone() {
    }


    public void setMaxNumStampe(Double maxNumStampe) {
        this.maxNumStampe = maxNumStampe;
    }
    public Double getMaxNumStampe() {
        return maxNumStampe;
    }

    
    public void setMaxNumStampeValid(boolean maxNumStampeValid) {
        this.maxNumStampeValid = maxNumStampeValid;
    }
    public boolean isMaxNumStampeValid() {
        return maxNumStampeValid;
    }


    /**
     * Stored as given; no check is made that the path exists or is well formed.
     */
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	

	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}
	

	public void setGrpCed(Integer grpCed) {
		this.grpCed = grpCed;
	}
	public Integer getGrpCed() {
		return grpCed;
	}
	

	public void setFlgVoxAggreg(boolean flgVoxAggreg) {
		this.flgVoxAggreg = flgVoxAggreg;
	}
	public boolean isFlgVoxAggreg() {
		return flgVoxAggreg;
	}
	

	public void setFlgVoxFond(boolean flgVoxFond) {
		this.flgVoxFond = flgVoxFond;
	}
	public boolean isFlgVoxFond() {
		return flgVoxFond;
	}
	

	public void setFlgVoxAccess(boolean flgVoxAccess) {
		this.flgVoxAccess = flgVoxAccess;
	}
	public boolean isFlgVoxAccess() {
		return flgVoxAccess;
	}
	
	
	public void setFlgVoxAltre(boolean flgVoxAltre) {
		this.flgVoxAltre = flgVoxAltre;
	}
	public boolean isFlgVoxAltre() {
		return flgVoxAltre;
	}
	

	public void setFlgVoxFig(boolean flgVoxFig) {
		this.flgVoxFig = flgVoxFig;
	}
	public boolean isFlgVoxFig() {
		return flgVoxFig;
	}
	

	public void setFlgVoxQuant(boolean flgVoxQuant) {
		this.flgVoxQuant = flgVoxQuant;
	}
	public boolean isFlgVoxQuant() {
		return flgVoxQuant;
	}
	
	

	public void setFlgContr(boolean flgContr) {
		this.flgContr = flgContr;
	}
	public boolean isFlgContr() {
		return flgContr;
	}
	

	public void setFlgOneri(boolean flgOneri) {
		this.flgOneri = flgOneri;
	}
	public boolean isFlgOneri() {
		return flgOneri;
	}
	

	public void setFlgDeduz(boolean flgDeduz) {
		this.flgDeduz = flgDeduz;
	}
	public boolean isFlgDeduz() {
		return flgDeduz;
	}
	

	public void setFlgTass(boolean flgTass) {
		this.flgTass = flgTass;
	}
	public boolean isFlgTass() {
		return flgTass;
	}
	

	public void setFlgDetr(boolean flgDetr) {
		this.flgDetr = flgDetr;
	}
	public boolean isFlgDetr() {
		return flgDetr;
	}
	
	
}
