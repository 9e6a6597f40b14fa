/*
 * Holds one record of values for transfer as a flat, mutable bean: two CdtDTOPkLite references, a
 * String nprat, several numbered series of Long and Double fields, three further Doubles, a note,
 * two free Strings, a row number and a map of ApeDTOTabCam entries keyed by String. The numbered
 * series share the suffixes 1 to 5, with pf reaching 6, yet each value is a separate field, so no
 * array or loop can index them and every access goes through its own named method. Each accessor
 * only stores or returns its field; nothing is computed, validated or kept consistent here.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Map;

public class ApeDTOOnurbn extends CdtDTOLogBase {

    /**
     * The setters keep the caller's CdtDTOPkLite objects by reference, so later changes to those
     * objects are visible through this DTO.
     */
    private CdtDTOPkLite conces;

    private CdtDTOPkLite contri;
 
    private String nprat;

    /**
     * pf1 to pf6 are six Long fields, one more than the other numbered groups, which stop at 5;
     * all are null until set.
     */
    private Long pf1;
 
    private Long pf2;
 
    private Long pf3;
 
    private Long pf4;
 
    private Long pf5;
 
    private Long pf6;

    /**
     * supvol1 to supvol5 are Doubles distinct from the String field supVol further down; the
     * accessor names differ only by case and digit, as in getSupvol1 versus getSupVol, so pick the
     * right one when mapping.
     */
    private Double supvol1;
 
    private Double supvol2;
 
    private Double supvol3;
 
    private Double supvol4;
 
    private Double supvol5;

    /**
     * taru1 to taru5 follow the same 1-to-5 numbering; pairing a suffix across groups, such as
     * taru3 with supvol3, is left entirely to calling code.
     */
    private Double taru1;
 
    private Double taru2;
 
    private Double taru3;
 
    private Double taru4;
 
    private Double taru5;

    /**
     * c1u, c2u and c3u each hold five Doubles, fifteen in all, reachable only through their own
     * named getters and setters.
     */
    private Double c1u1;
 
    private Double c1u2;
 
    private Double c1u3;
 
    private Double c1u4;
 
    private Double c1u5;

    private Double c2u1;
 
    private Double c2u2;
 
    private Double c2u3;
 
    private Double c2u4;
 
    private Double c2u5;

    private Double c3u1;
 
    private Double c3u2;
 
    private Double c3u3;
 
    private Double c3u4;
 
    private Double c3u5;

    private Double u1;
 
    private Double u2;
 
    private Double u3;
 
    private Double u4;
 
    private Double u5;

    /**
     * cmptot, cmpuni and cmcoef are stored as given; nothing in the class derives them from the
     * numbered fields, so they can disagree with those fields unless callers keep them in step.
     */
    private Double cmptot;
 
    private Double cmpuni;
 
    private Double cmcoef;
 
    private String note;
 
    /**
     * The idComputo fields use suffixes 1, 3, 4 and 5, so code that builds accessor names from a
     * number finds no getIdComputo2 here.
     */
    private Long idComputo1;
 
    private Long idComputo3;
 
    private Long idComputo4;
 
    private Long idComputo5;
 
    /**
     * persan and pern5 have the same names as fields of ApeDTOOncocn but are separate values;
     * copying them between the two classes is up to callers.
     */
    private Double persan;
 
    private Double pern5;

    private Long numeroRiga;

    private String regioneCod;

	/**
	 * um and supVol are free Strings with no check against any numeric field.
	 */
	private String um;

	private String supVol;

	/**
	 * Mappa delle tipologie di camere dell'ONURBN.
	 */
	private Map<String, ApeDTOTabCam> mapTabcam;

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }
    
    public CdtDTOPkLite getConces() {
        return this.conces;
    }
 
    public void setContri(CdtDTOPkLite contri) {
        this.contri = contri;
    }
    
    public CdtDTOPkLite getContri() {
        return this.contri;
    }
 
    public void setNprat(String nprat) {
        this.nprat = nprat;
    }
    
    public String getNprat() {
        return this.nprat;
    }
 
    public void setPf1(Long pf1) {
        this.pf1 = pf1;
    }

    public Long getPf1() {
        return this.pf1;
    }
 
    public void setPf2(Long pf2) {
        this.pf2 = pf2;
    }

    public Long getPf2() {
        return this.pf2;
    }
 
    public void setPf3(Long pf3) {
        this.pf3 = pf3;
    }

    public Long getPf3() {
        return this.pf3;
    }
 
    public void setPf4(Long pf4) {
        this.pf4 = pf4;
    }

    public Long getPf4() {
        return this.pf4;
    }
 
    public void setPf5(Long pf5) {
        this.pf5 = pf5;
    }

    public Long getPf5() {
        return this.pf5;
    }
 
    public void setPf6(Long pf6) {
        this.pf6 = pf6;
    }

    public Long getPf6() {
        return this.pf6;
    }
 
    public void setSupvol1(Double supvol1) {
        this.supvol1 = supvol1;
    }

    public Double getSupvol1() {
        return this.supvol1;
    }
 
    public void setSupvol2(Double supvol2) {
        this.supvol2 = supvol2;
    }

    public Double getSupvol2() {
        return this.supvol2;
    }
 
    public void setSupvol3(Double supvol3) {
        this.supvol3 = supvol3;
    }

    public Double getSupvol3() {
        return this.supvol3;
    }
 
    public void setSupvol4(Double supvol4) {
        this.supvol4 = supvol4;
    }

    public Double getSupvol4() {
        return this.supvol4;
    }
 
    public void setSupvol5(Double supvol5) {
        this.supvol5 = supvol5;
    }

    public Double getSupvol5() {
        return this.supvol5;
    }
 
    public void setTaru1(Double taru1) {
        this.taru1 = taru1;
    }

    public Double getTaru1() {
        return this.taru1;
    }
 
    public void setTaru2(Double taru2) {
        this.taru2 = taru2;
    }

    public Double getTaru2() {
        return this.taru2;
    }
 
    public void setTaru3(Double taru3) {
        this.taru3 = taru3;
    }

    public Double getTaru3() {
        return this.taru3;
    }
 
    public void setTaru4(Double taru4) {
        this.taru4 = taru4;
    }

    public Double getTaru4() {
        return this.taru4;
    }
 
    public void setTaru5(Double taru5) {
        this.taru5 = taru5;
    }

    public Double getTaru5() {
        return this.taru5;
    }
 
    public void setC1u1(Double c1u1) {
        this.c1u1 = c1u1;
    }

    public Double getC1u1() {
        return this.c1u1;
    }
 
    public void setC1u2(Double c1u2) {
        this.c1u2 = c1u2;
    }

    public Double getC1u2() {
        return this.c1u2;
    }
 
    public void setC1u3(Double c1u3) {
        this.c1u3 = c1u3;
    }

    public Double getC1u3() {
        return this.c1u3;
    }
 
    public void setC1u4(Double c1u4) {
        this.c1u4 = c1u4;
    }

    public Double getC1u4() {
        return this.c1u4;
    }
 
    public void setC1u5(Double c1u5) {
        this.c1u5 = c1u5;
    }

    public Double getC1u5() {
        return this.c1u5;
    }
 
    public void setC2u1(Double c2u1) {
        this.c2u1 = c2u1;
    }

    public Double getC2u1() {
        return this.c2u1;
    }
 
    public void setC2u2(Double c2u2) {
        this.c2u2 = c2u2;
    }

    public Double getC2u2() {
        return this.c2u2;
    }
 
    public void setC2u3(Double c2u3) {
        this.c2u3 = c2u3;
    }

    public Double getC2u3() {
        return this.c2u3;
    }
 
    public void setC2u4(Double c2u4) {
        this.c2u4 = c2u4;
    }

    public Double getC2u4() {
        return this.c2u4;
    }
 
    public void setC2u5(Double c2u5) {
        this.c2u5 = c2u5;
    }

    public Double getC2u5() {
        return this.c2u5;
    }
 
    public void setC3u1(Double c3u1) {
        this.c3u1 = c3u1;
    }

    public Double getC3u1() {
        return this.c3u1;
    }
 
    public void setC3u2(Double c3u2) {
        this.c3u2 = c3u2;
    }

    public Double getC3u2() {
        return this.c3u2;
    }
 
    public void setC3u3(Double c3u3) {
        this.c3u3 = c3u3;
    }

    public Double getC3u3() {
        return this.c3u3;
    }
 
    public void setC3u4(Double c3u4) {
        this.c3u4 = c3u4;
    }

    public Double getC3u4() {
        return this.c3u4;
    }
 
    public void setC3u5(Double c3u5) {
        this.c3u5 = c3u5;
    }

    public Double getC3u5() {
        return this.c3u5;
    }
 
    public void setU1(Double u1) {
        this.u1 = u1;
    }

    public Double getU1() {
        return this.u1;
    }
 
    public void setU2(Double u2) {
        this.u2 = u2;
    }

    public Double getU2() {
        return this.u2;
    }
 
    public void setU3(Double u3) {
        this.u3 = u3;
    }

    public Double getU3() {
        return this.u3;
    }
 
    public void setU4(Double u4) {
        this.u4 = u4;
    }

    public Double getU4() {
        return this.u4;
    }
 
    public void setU5(Double u5) {
        this.u5 = u5;
    }

    public Double getU5() {
        return this.u5;
    }
 
    public void setCmptot(Double cmptot) {
        this.cmptot = cmptot;
    }

    public Double getCmptot() {
        return this.cmptot;
    }
 
    public void setCmpuni(Double cmpuni) {
        this.cmpuni = cmpuni;
    }

    public Double getCmpuni() {
        return this.cmpuni;
    }
 
    public void setCmcoef(Double cmcoef) {
        this.cmcoef = cmcoef;
    }

    public Double getCmcoef() {
        return this.cmcoef;
    }
 
    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return this.note;
    }
 
    /**
     * Each idComputo setter accepts null, which clears the stored id.
     */
    public void setIdComputo1(Long idComputo1) {
        this.idComputo1 = idComputo1;
    }

    public Long getIdComputo1() {
        return this.idComputo1;
    }
 
    public void setIdComputo3(Long idComputo3) {
        this.idComputo3 = idComputo3;
    }

    public Long getIdComputo3() {
        return this.idComputo3;
    }
 
    public void setIdComputo4(Long idComputo4) {
        this.idComputo4 = idComputo4;
    }

    public Long getIdComputo4() {
        return this.idComputo4;
    }
 
    public void setIdComputo5(Long idComputo5) {
        this.idComputo5 = idComputo5;
    }

    public Long getIdComputo5() {
        return this.idComputo5;
    }
 
    public void setPersan(Double persan) {
        this.persan = persan;
    }

    public Double getPersan() {
        return this.persan;
    }
 
    public void setPern5(Double pern5) {
        this.pern5 = pern5;
    }

    public Double getPern5() {
        return this.pern5;
    }

    /**
     * numeroRiga is a boxed Long, so an unset row number reads as null rather than 0.
     */
    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    public String getRegioneCod() {
        return regioneCod;
    }

    public void setRegioneCod(final String regioneCod) {
        this.regioneCod = regioneCod;
    }

	public String getUm() {
		return um;
	}

	public void setUm(final String um) {
		this.um = um;
	}

	public String getSupVol() {
		return supVol;
	}

	public void setSupVol(final String supVol) {
		this.supVol = supVol;
	}

	/**
	 * Returns the map itself, not a copy, so puts and removes made by a caller change this DTO's
	 * content; it is null until setMapTabcam runs.
	 */
	public Map<String, ApeDTOTabCam> getMapTabcam() {
		return mapTabcam;
	}

	/**
	 * Stores the given map reference and replaces any earlier one; ordering and the handling of
	 * null or repeated keys follow the Map implementation the caller passes in.
	 */
	public void setMapTabcam(Map<String, ApeDTOTabCam> mapTabcam) {
		this.mapTabcam = mapTabcam;
	}

}
