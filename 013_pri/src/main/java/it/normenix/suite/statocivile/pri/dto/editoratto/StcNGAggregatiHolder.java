/*
 * Wraps one aggregate entry of the act editor, holding a StcDTOAggregati, a StcDTOAttiAggregati or
 * both, with a logic code, an error array, expanded text and highlight flags. Instances are built
 * either from an StcAggregatoHolder, whose two nested objects are converted to DTOs through
 * MapStruct mappers, or from a StcDTOAttiAggregati through the private constructor, which sets
 * defaults and rejects entries with nothing to refer to. The campo, seq and tratteggio accessors
 * read aggregato first and fall back to attoAggregato. Their setters write to every DTO present,
 * so both stay in step. compareTo orders holders by seq.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOVariabili;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiAggregatiMapper;
import it.saga.pubblici.statocivile.StcAggregatoErrore;
import it.saga.pubblici.statocivile.StcAggregatoHolder;

import org.mapstruct.factory.Mappers;

public class StcNGAggregatiHolder implements Comparable {

    public StcNGAggregatiHolder() {
    }

    /**
     * Converts an StcAggregatoHolder, mapping its aggregato and attoAggregato through the
     * MapStruct mappers; unlike the DTO constructors it runs no content check and leaves localVars
     * and localAliases null.
     */
    public StcNGAggregatiHolder(StcAggregatoHolder attoAggregato) throws Exception {
        StcAttiAggregatiMapper mapperAttiAggr = Mappers.getMapper(StcAttiAggregatiMapper.class);
        StcAggregatiMapper mapperAggr = Mappers.getMapper(StcAggregatiMapper.class);
        this.codLogica = attoAggregato.getCodLogica();
        this.aggregato = mapperAggr.toDTO(attoAggregato.getAggregato());
        this.attoAggregato = mapperAttiAggr.toDTO(attoAggregato.getAttoAggregato());
        this.errori = attoAggregato.getErrori();
        this.testoEspanso = attoAggregato.getTestoEspanso();
        this.formulaFetched = attoAggregato.isFormulaFetched();
        this.groupHilight = attoAggregato.isGroupHilight();
        this.hilight = attoAggregato.isHilight();
    }

    public StcNGAggregatiHolder(StcDTOAttiAggregati attoAggregato) throws WebException {
        // Takes the logic code carried by the DTO itself.
        this(attoAggregato, attoAggregato.getCodLogica());
    }

    public StcNGAggregatiHolder(StcDTOAttiAggregati attoAggregato, String codLogica) throws WebException {
        // A non-null codLogica argument wins and null falls back to the DTO's own code; no
        // aggregato is passed, so the holder wraps only the atto DTO.
        this(null, attoAggregato, codLogica != null ? codLogica : attoAggregato.getCodLogica());
    }
    
    // -- PUBLIC METHODS
    
    @Override
    public int compareTo(Object b) {
        
        // Any object that is not a holder sorts after this one.
        if (!(b instanceof StcNGAggregatiHolder)) return -1;
        StcNGAggregatiHolder castedB = (StcNGAggregatiHolder)b;
        
        // Seq comes from attoAggregato when present, otherwise from aggregato, so at least one of
        // the two must be set on both holders or this dereferences null.
        Long seqTmp = 
                attoAggregato != null ? attoAggregato.getSeq() : aggregato.getSeq();
        
        Long seqB = 
                castedB.attoAggregato != null ? castedB.attoAggregato.getSeq() : castedB.aggregato.getSeq();
        
        // A missing seq on either side counts as equal: seq 3 against 5 gives a negative result,
        // while 3 against null gives 0.
        return ((seqTmp==null || seqB==null) ?  0 : seqTmp.compareTo(seqB));
    }

    // -- PRIVATE METHODS
    
    private StcNGAggregatiHolder(StcDTOAggregati aggregato, StcDTOAttiAggregati attoAggregato, String codLogica) 
            throws WebException {
        
        // Starts with empty variable sets and an empty error array, so callers can fill or iterate
        // them without null checks.
        localVars = new StcDTOVariabili();
        localAliases = new StcDTOVariabili();
        errori = new StcAggregatoErrore[]{};
        
        this.testoEspanso = null;
        this.formulaFetched = false;
        this.groupHilight = false;
        this.hilight = false;

        this.aggregato = aggregato;
        this.attoAggregato = attoAggregato;

        this.codLogica = codLogica;

        // Each DTO that is present must carry a formula or a variable; for example an
        // attoAggregato with both attiFormula and variabile null makes construction fail with a
        // WebException.
        if ((this.aggregato != null && this.aggregato.getFormula() == null && this.aggregato.getVariabile() == null)
                || (this.attoAggregato != null && this.attoAggregato.getAttiFormula() == null && this.attoAggregato.getVariabile() == null)) {
            throw new WebException(new Exception("L'aggregato non contiene elementi a cui riferirsi"));
        }
        
        // Without a code from the caller, the one held by the aggregato formula is used, if it has
        // one.
        if ((codLogica == null) && (aggregato != null) && (aggregato.getFormula() != null) && (aggregato.getFormula().getCodLogica() != null)) {
            this.codLogica = aggregato.getFormula().getCodLogica();
        }
    }
    
    // -- VARIABLES

    // Collegamento al campo cui oggetto si riferisce
    public StcDTOCampi getCampo() {
        // Reads aggregato first, then attoAggregato, and returns null when neither is set.
        if (aggregato != null) {
            return aggregato.getCampo();
        } else if (attoAggregato != null) {
            return attoAggregato.getCampo();
        }
        return null;
    }

    /**
     * Writes to each DTO that is present, so both report the same campo afterwards.
     */
    public void setCampo(StcDTOCampi value) {
        if (aggregato != null) {
            aggregato.setCampo(value);
        }
        if (attoAggregato != null) {
            attoAggregato.setCampo(value);
        }
    }

    private String codLogica;
    public String getCodLogica() {
        return codLogica;
    }
    public void setCodLogica(String codLogica) {
        this.codLogica = codLogica;
    }

    private StcDTOAggregati aggregato;
    public StcDTOAggregati getAggregato() {
        return aggregato;
    }
    public void setAggregato(StcDTOAggregati aggregato) {
        this.aggregato = aggregato;
    }

    private StcDTOAttiAggregati attoAggregato;
    public StcDTOAttiAggregati getAttoAggregato() {
        return attoAggregato;
    }
    public void setAttoAggregato(StcDTOAttiAggregati attoAggregato) {
        this.attoAggregato = attoAggregato;
    }

    private StcDTOVariabili localVars;
    public StcDTOVariabili getLocalVars() {
        return localVars;
    }
    public void setLocalVars(StcDTOVariabili localVars) {
        this.localVars = localVars;
    }
    
    private StcDTOVariabili localAliases;
    public StcDTOVariabili getLocalAliases() {
        return localAliases;
    }
    public void setLocalAliases(StcDTOVariabili localAliases) {
        this.localAliases = localAliases;
    }

    private StcAggregatoErrore[] errori;
    public StcAggregatoErrore[] getErrori() {
        return errori;
    }
    public void setErrori(StcAggregatoErrore[] errori) {
        this.errori = errori;
    }

    private String testoEspanso;
    public String getTestoEspanso() {
        return testoEspanso;
    }
    public void setTestoEspanso(String testoEspanso) {
        this.testoEspanso = testoEspanso;
    }

    private boolean formulaFetched;
    public boolean isFormulaFetched() {
        return formulaFetched;
    }
    public void setFormulaFetched(boolean formulaFetched) {
        this.formulaFetched = formulaFetched;
    }

    private boolean groupHilight;
    public boolean isGroupHilight() {
        return groupHilight;
    }
    public void setGroupHilight(boolean groupHilight) {
        this.groupHilight = groupHilight;
    }

    private boolean hilight;
    public boolean isHilight() {
        return hilight;
    }
    public void setHilight(boolean hilight) {
        this.hilight = hilight;
    }
    
    
    // -- WRAPPER

    public Long getSeq() {
        // Same precedence as getCampo: aggregato first, then attoAggregato, null when neither is
        // set.
        if (aggregato != null) {
            return aggregato.getSeq();
        } else if (attoAggregato != null) {
            return attoAggregato.getSeq();
        }
        return null;
    }

    /**
     * Updates each DTO that is present, keeping their seq values aligned.
     */
    public void setSeq(Long value) {
        if (aggregato != null) {
            aggregato.setSeq(value);
        }
        if (attoAggregato != null) {
            attoAggregato.setSeq(value);
        }
    }

    public boolean isTratteggio() {
        if (aggregato != null) {
            // A null flag reads as false, so only an explicit Boolean.TRUE counts.
            return Boolean.TRUE.equals(aggregato.getFlgTratteggio());
        } else if (attoAggregato != null) {
            return Boolean.TRUE.equals(attoAggregato.getFlgTratteggio());
        }
        return false;
    }

    public void setTratteggio(boolean value) {
        if (aggregato != null) {
            aggregato.setFlgTratteggio(value ? Boolean.TRUE : Boolean.FALSE);
        }
        if (attoAggregato != null) {
            attoAggregato.setFlgTratteggio(
                    value ? Boolean.TRUE : Boolean.FALSE
            );
        }
    }
}
