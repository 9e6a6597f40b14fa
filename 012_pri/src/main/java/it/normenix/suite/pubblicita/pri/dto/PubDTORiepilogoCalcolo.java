/*
 * Collects one summary of a calculation run for a period: counts of calculations by outcome and by
 * emission state, plus money totals, each in a nullable wrapper field set through plain setters.
 * Nothing here computes the totals or keeps them consistent, so numCalcoliTot need not equal the
 * sum of the negative, positive and zero counts unless the producer makes it so. Static
 * comparators let a list of these summaries be sorted by period, by total count, or by emitted and
 * not-emitted counts, each in both directions. The class declares Serializable so instances can go
 * through standard Java serialization.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.io.Serializable;
import java.util.Comparator;

public class PubDTORiepilogoCalcolo implements Serializable {
	
	/**
	 * periodo is the sort key for the two period comparators, which read it through getAsString().
	 */
	private CdtDTOPkLite periodo;
	
    private Long numCalcolabili;
    private Long numCalcoliNeg;
    private Long numCalcoliPos;
    private Long numCalcoliTot;
    private Long numCalcoliZero;
    private Long numSenzaCalcolo;
    private Double importoNeg;
    private Double importoPos;
    private Double ivaTot;
    private Double importoTot;
    private Double impostaTot;
    private Double sanzioniTot;
    private Double interessiTot;
    private Long numCalcoliEsentiTot;
    private Double importoEsenteTot;
    
    /**
     * The emission counters and amounts form a second group, set independently of the calculation
     * counters above; no method relates numEmessi plus numNonEmessi to any total.
     */
    private Long numNonEmessi;
    private Long numEmessi;
    private Double imponibileEmesso;
    private Double ivaEmesso;
    private Double importoEmesso;
    
    public void setPeriodo(CdtDTOPkLite pPeriodo) {
		periodo = pPeriodo;
	}

	public CdtDTOPkLite getPeriodo() {
		return periodo;
	}
    
    public void setNumCalcolabili(Long pNumCalcolabili) {
		numCalcolabili = pNumCalcolabili;
	}

	public Long getNumCalcolabili() {
		return numCalcolabili;
	}

    public void setNumCalcoliNeg(Long pNumCalcoliNeg) {
		numCalcoliNeg = pNumCalcoliNeg;
	}

	public Long getNumCalcoliNeg() {
		return numCalcoliNeg;
	}

    public void setNumCalcoliPos(Long pNumCalcoliPos) {
		numCalcoliPos = pNumCalcoliPos;
	}

	public Long getNumCalcoliPos() {
		return numCalcoliPos;
	}

    public void setNumCalcoliTot(Long pNumCalcoliTot) {
		numCalcoliTot = pNumCalcoliTot;
	}

	public Long getNumCalcoliTot() {
		return numCalcoliTot;
	}

    public void setNumCalcoliZero(Long pNumCalcoliZero) {
		numCalcoliZero = pNumCalcoliZero;
	}

	public Long getNumCalcoliZero() {
		return numCalcoliZero;
	}

    public void setNumSenzaCalcolo(Long pNumSenzaCalcolo) {
		numSenzaCalcolo = pNumSenzaCalcolo;
	}

	public Long getNumSenzaCalcolo() {
		return numSenzaCalcolo;
	}

    public void setImportoNeg(Double pImportoNeg) {
		importoNeg = pImportoNeg;
	}

	public Double getImportoNeg() {
		return importoNeg;
	}
    
    public void setImportoPos(Double pImportoPos) {
		importoPos = pImportoPos;
	}

	public Double getImportoPos() {
		return importoPos;
	}
	
	public void setIvaTot(Double pIvaTot) {
		ivaTot = pIvaTot;
	}

	public Double getIvaTot() {
		return ivaTot;
	}
	
	public void setImportoTot(Double pImportoTot) {
		importoTot = pImportoTot;
	}

	public Double getImportoTot() {
		return importoTot;
	}
	
	public void setImpostaTot(Double pImpostaTot) {
		impostaTot = pImpostaTot;
	}

	public Double getImpostaTot() {
		return impostaTot;
	}
	
	public void setSanzioniTot(Double pSanzioniTot) {
		sanzioniTot = pSanzioniTot;
	}

	public Double getSanzioniTot() {
		return sanzioniTot;
	}
	
	public void setInteressiTot(Double pInteressiTot) {
		interessiTot = pInteressiTot;
	}

	public Double getInteressiTot() {
		return interessiTot;
	}
	
	public void setNumCalcoliEsentiTot(Long pNumCalcoliEsentiTot) {
		numCalcoliEsentiTot = pNumCalcoliEsentiTot;
	}

	public Long getNumCalcoliEsentiTot() {
		return numCalcoliEsentiTot;
	}
	
	public void setImportoEsenteTot(Double pImportoEsenteTot) {
		importoEsenteTot = pImportoEsenteTot;
	}

	public Double getImportoEsenteTot() {
		return importoEsenteTot;
	}
	
	public void setNumNonEmessi(Long pNumNonEmessi) {
		numNonEmessi = pNumNonEmessi;
	}

	public Long getNumNonEmessi() {
		return numNonEmessi;
	}
	
	public void setNumEmessi(Long pNumEmessi) {
		numEmessi = pNumEmessi;
	}

	public Long getNumEmessi() {
		return numEmessi;
	}
	
	public void setImponibileEmesso(Double pImponibileEmesso) {
		imponibileEmesso = pImponibileEmesso;
	}

	public Double getImponibileEmesso() {
		return imponibileEmesso;
	}
	
	public void setIvaEmesso(Double pIvaEmesso) {
		ivaEmesso = pIvaEmesso;
	}

	public Double getIvaEmesso() {
		return ivaEmesso;
	}
	
	public void setImportoEmesso(Double pImportoEmesso) {
		importoEmesso = pImportoEmesso;
	}

	public Double getImportoEmesso() {
		return importoEmesso;
	}
	
	/**
	 * Orders by the text of periodo.getAsString() using String.compareTo, which compares character
	 * by character: "10" sorts before "9" because '1' is below '9', so numeric periods sort
	 * numerically only when their strings have equal width. Every element must have a non-null
	 * periodo whose getAsString() is non-null, or the sort throws NullPointerException.
	 */
	public static Comparator<PubDTORiepilogoCalcolo> comparePeriodoAsc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o1.getPeriodo().getAsString().compareTo(o2.getPeriodo().getAsString());
	    }
	};
	
	/**
	 * Gets descending order by swapping the operands rather than negating the result, which gives
	 * the exact reverse of comparePeriodoAsc.
	 */
	public static Comparator<PubDTORiepilogoCalcolo> comparePeriodoDesc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o2.getPeriodo().getAsString().compareTo(o1.getPeriodo().getAsString());
	    }
	};
	
	/**
	 * Uses Long.compareTo, so counts compare numerically and 9 comes before 10; a null
	 * numCalcoliTot on either element throws NullPointerException during the sort.
	 */
	public static Comparator<PubDTORiepilogoCalcolo> compareNumCalcoliTotAsc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o1.getNumCalcoliTot().compareTo(o2.getNumCalcoliTot());
	    }
	};
	
	public static Comparator<PubDTORiepilogoCalcolo> compareNumCalcoliTotDesc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o2.getNumCalcoliTot().compareTo(o1.getNumCalcoliTot());
	    }
	};
	
	/**
	 * Sorts ascending by numEmessi under the same null rule, so both counts must be set before
	 * sorting.
	 */
	public static Comparator<PubDTORiepilogoCalcolo> compareNumEmenssiAsc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o1.getNumEmessi().compareTo(o2.getNumEmessi());
	    }
	};
	
	public static Comparator<PubDTORiepilogoCalcolo> compareNumEmessiDesc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o2.getNumEmessi().compareTo(o1.getNumEmessi());
	    }
	};
	
	/**
	 * Sorts ascending by numNonEmessi; as with the other count comparators, the Desc twin just
	 * swaps o1 and o2.
	 */
	public static Comparator<PubDTORiepilogoCalcolo> compareNumNonEmessiAsc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o1.getNumNonEmessi().compareTo(o2.getNumNonEmessi());
	    }
	};
	
	public static Comparator<PubDTORiepilogoCalcolo> compareNumNonEmessiDesc = new Comparator<PubDTORiepilogoCalcolo>() {
	    @Override
	    public int compare(PubDTORiepilogoCalcolo o1, PubDTORiepilogoCalcolo o2) {
	        return o2.getNumNonEmessi().compareTo(o1.getNumNonEmessi());
	    }
	};	
	
	
}
