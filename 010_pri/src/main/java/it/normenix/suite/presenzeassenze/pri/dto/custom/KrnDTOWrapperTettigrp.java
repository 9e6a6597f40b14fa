/*
 * Wraps one KrnDTOAccumpa record with display data: descriptions, a start and end date, a unit
 * code, three quantities and two detail objects. It is Serializable on its own, with no base
 * class. Apart from copying dates on read and localizing the unit code in getDesUnitamis, it only
 * stores and returns values.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTettigrpG;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrpD;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMAccumpa;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * DictWrapperTettigrp[Custom]
 * 
 */
public class KrnDTOWrapperTettigrp 
	implements Serializable
{
	/**
	 * Static, so one localizer built on KrnFRMAccumpa is shared by every instance and is not part
	 * of the serialized state. getDesUnitamis looks up its labels through it.
	 */
	private static final LocLocalizator loc = new LocLocalizator( KrnFRMAccumpa.class );
	
    private KrnDTOAccumpa tetto;
    
    private String desTetto;
    
    private String desTpGruppo;
    
    private Date dtaInizio;
    
    private Date dtaFine;
    
    private String codUnitamis;
    
    private Double spettante;
    
    private Double fruito;
    
    /**
     * spettante, fruito and disponibile are set separately, and no relation among them is computed
     * here.
     */
    private Double disponibile;
    
    private KrnDTOWrapperTettigrpG dacWrapperTettigrpG;
    
    private KrnDACWrapperTettigrpD dacWrapperTettigrpD;
    
	/**
	 * Always returns an empty string, so logging or any display that relies on toString shows
	 * nothing for this wrapper.
	 */
	@Override
    public String toString()
    {
        return "";
    }
    
    public void setTetto( KrnDTOAccumpa tetto )
    {
        this.tetto = tetto;
    }
    
    public KrnDTOAccumpa getTetto()
    {
        return tetto;
    }
    
    public void setDesTetto( String desTetto )
    {
        this.desTetto = desTetto;
    }
    
    public String getDesTetto()
    {
        return desTetto;
    }
    
    public void setDesTpGruppo( String desTpGruppo )
    {
        this.desTpGruppo = desTpGruppo;
    }
    
    public String getDesTpGruppo()
    {
        return desTpGruppo;
    }
    
    public void setDtaInizio( Date dtaInizio )
    {
        this.dtaInizio = dtaInizio;
    }
    
    public Date getDtaInizio()
    {
        // Reads go through KrnUtils.copyDate, while setDtaInizio stores the caller's Date as
        // given.
        return KrnUtils.copyDate( dtaInizio );
    }
    
    public void setDtaFine( Date dtaFine )
    {
        this.dtaFine = dtaFine;
    }
    
    public Date getDtaFine()
    {
    	return KrnUtils.copyDate( dtaFine );
    }

    public void setCodUnitamis( String codUnitamis )
    {
        this.codUnitamis = codUnitamis;
    }
    
    public String getCodUnitamis()
    {
        return codUnitamis;
    } 
    
    public String getDesUnitamis()
    {
    	// Matching ignores case, and a null code fails all three tests. "h" or "H" yields the
    	// lblCodUnitamisH resource, and G and M work the same way. Any other code, such as "X", is
    	// returned as is, and null returns null.
    	if ( codUnitamis != null && codUnitamis.equalsIgnoreCase( "H" ) )
    		return loc.getResourceByKey("lblCodUnitamisH");
    	else if ( codUnitamis != null && codUnitamis.equalsIgnoreCase( "G" ) )
    		return loc.getResourceByKey("lblCodUnitamisG");
    	else if ( codUnitamis != null && codUnitamis.equalsIgnoreCase( "M" ) )
    		return loc.getResourceByKey("lblCodUnitamisM");
    	else
    		return codUnitamis;
    }
    
    public void setSpettante( Double spettante )
    {
        this.spettante = spettante;
    }
    
    public Double getSpettante()
    {
        return spettante;
    }
    
    public void setFruito( Double fruito )
    {
        this.fruito = fruito;
    }
    
    public Double getFruito()
    {
        return fruito;
    }
    
    public void setDisponibile( Double disponibile )
    {
        this.disponibile = disponibile;
    }
    
    public Double getDisponibile()
    {
        return disponibile;
    }
    
    public void setDacWrapperTettigrpG( KrnDTOWrapperTettigrpG dacWrapperTettigrpG )
    {
        this.dacWrapperTettigrpG = dacWrapperTettigrpG;
    }
    
    public KrnDTOWrapperTettigrpG getDacWrapperTettigrpG()
    {
        return dacWrapperTettigrpG;
    }
    
    public void setDacWrapperTettigrpD( KrnDACWrapperTettigrpD dacWrapperTettigrpD )
    {
        this.dacWrapperTettigrpD = dacWrapperTettigrpD;
    }
    
    public KrnDACWrapperTettigrpD getDacWrapperTettigrpD()
    {
        return dacWrapperTettigrpD;
    }

}
