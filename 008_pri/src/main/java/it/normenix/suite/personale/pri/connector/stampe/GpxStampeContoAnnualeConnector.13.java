package it.normenix.suite.personale.pri.connector.stampe;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCACONTR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPRESAC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import java.util.Date;
import java.util.List;

/**
 * Conto annuale variant of the control-report connector: it builds HQL fragments, positional
 * parameters and row-index shifts that depend on the ente type (codTipoente) and on the report
 * year.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {
    
    /**
     * The field name is matched case-insensitively, and a null direction adds nothing. Every entry
     * ends in " , ", so the caller must strip the last comma.
     */
    protected void sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element) {
        if (campo.equalsIgnoreCase(element.getField()) && element.getDir() != null) {
            buffer.append(" ").append(campoSort).append(" ").append(element.getDir()).append(" , ");
        }
    }
    
    /**
     * The exact value "sqlserver" selects dateadd; any other value, including a different case,
     * uses the cast form. Both forms require the previous qualification to end on the day before
     * the next one starts.
     */
    protected StringBuilder costruisciQueryByDb(StringBuilder builder, String tipoDb) {
        if (tipoDb.equals("sqlserver")) {
            builder.append(" and ccqu.dataFine = dateadd(day, -1, ccqe.dataInizio) ");
        } else {        	
            builder.append(" and ccqu.dataFine = cast(ccqe.dataInizio as date) - 1 ");
        }
        return builder;
    }
    
    
    /**
     * For CACONTR the pkid is not read and the index comes back one lower. For other codes the
     * pkid is read at indice and the index is returned unchanged. The caller must carry on from
     * the returned value.
     */
    protected Integer setIndiceCACONTROrCAONERI(GpxDTOStampeControlloParams params, Integer indice, Object[] obj, GpxDTOCACONTR cadett) {
    	if (params.getCodiceStampa().equalsIgnoreCase("CACONTR")) {    		
    		indice=indice-1;
    	} else {
    		cadett.setPkid((Long)obj[indice]);
    	}
    	return indice;
    }
    
    protected List<Object> addCodCellaByEnte(GpxDACEnteaz ente, List<Object> p) {
    	// Null-safe chain: an unknown or null code falls through to QUALIFEP. FR maps here, but it
    	// gets an empty category in getCategoriaByEnte.
    	p.add("NE".equals(ente.getCodTipoente()) ? "QUALIFENE" : "ER".equals(ente.getCodTipoente()) ? "QUALIFER" : "AO".equals(ente.getCodTipoente()) ? "QUALIFAO" : "FR".equals(ente.getCodTipoente()) ? "QUALIFFVG" : "QUALIFEP");
    	return p;
    }
    
    /**
     * The order is fixed: the end date must go first, because the query binds "dataFine <= ?"
     * before "dataInizio >= ?".
     */
    protected List<Object> addDateFineInizio(GpxDTOStampeControlloParams params, List<Object> p) {  
    	p = addDataFine(params, p);
    	p = addDataInizio(params, p);
    	return p;
    }
    
    protected List<Object> addDataInizio(GpxDTOStampeControlloParams params, List<Object> p) {
    	// For example, anno 2019 gives "01/01/2019". A null anno throws.
    	Date dtaInizioAnno = CmnDateUtil.stringToDate("01/01/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaInizioAnno);
		return p;
    }
    
    protected List<Object> addDataFine(GpxDTOStampeControlloParams params, List<Object> p) {  
    	Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaFineAnno);
		return p;
    }
    
    /**
     * For CAPRESAC, tipoServizio is read from the column after indice and the index is unchanged.
     * For other codes the index comes back one lower.
     */
    protected Integer setIndiceCAPRESACOrCAPRESAP(GpxDTOStampeControlloParams params, Object[] obj, Integer indice, GpxDTOCAPRESAC cadip) {
    	if (params.getCodiceStampa().equalsIgnoreCase("CAPRESAC")) {
        	cadip.setTipoServizio((String)obj[indice+1]);
        } else {
        	indice=indice-1;
        }
    	return indice;
    }
    
    /**
     * Each helper overwrites the condition only when its own ente code matches, so at most one
     * applies and their order does not matter. Any other code, such as FR, yields an empty string.
     * A null codTipoente throws in the helpers, because they call equals on it.
     */
    protected String getCondizioneByEnte(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
        String sCondizione = "";        
        sCondizione = getCondizioneEP(ente, sCondizione);        
        sCondizione = getCondizioneER(params, ente, sCondizione);        
        sCondizione = getCondizioneNE(ente, sCondizione);
        sCondizione = getCondizioneAO(ente, sCondizione);
        return sCondizione;
    }
    
    protected String getCondizioneNE(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("NE")) {
            // The fragment opens with " or" and closes one more parenthesis than it opens, so the
            // caller must append it inside a group it has already opened.
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ME' and cav.qtaRiga = 2) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PR' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AC' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AB' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AA' and cav.qtaRiga = 6) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10))";
		}
        return sCondizione;
    }
    
    protected String getCondizioneAO(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("AO")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) " +
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
		}
        return sCondizione;
    }
        
    protected String getCondizioneER(GpxDTOStampeControlloParams params, GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("ER")) {
        	// From 2018 the NG category is gone, and every later category moves up one row. For
        	// example, IV maps to qtaRiga 5 before 2018 and to 4 from 2018 on.
        	if (params.getAnno().intValue() < 2018) {        		
	            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'NG' and cav.qtaRiga = 4) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 5) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 6) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 7) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 8) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 9) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 11))";
        	} else {
	            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) " +			                  
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 4) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 5) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 6) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 7) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 8) " +			                 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 9) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 10))";
        	}
		}
        return sCondizione;
    }    
    
    protected String getCondizioneEP(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("EP")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) " +
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
		}
        return sCondizione;
    }
    
    /**
     * EP, ER, NE and AO are the only codes that map here; any other code returns an empty string.
     */
    protected String getCategoriaByEnte(GpxDACEnteaz ente) {
        String cat="";
        if (ente.getCodTipoente().equals("EP")) { cat="CATECO"; }
        if (ente.getCodTipoente().equals("ER")) { cat="CATECORIC"; }
        if (ente.getCodTipoente().equals("NE")) { cat="CATECONE"; }
        if (ente.getCodTipoente().equals("AO")) { cat="CATECOVA"; }
        return cat;
    }    
    
    /**
     * The positional parameters are bound in order: ente pkid, year, year-end date, year-start
     * date.
     */
    protected String costruisciQuery (List par, StringBuilder builder, Integer anno){
    	String strWhere = " where ccqu.cadip.cariltrim.enteaz.pkid = ? and ccqu.cadip.cariltrim.qtaAnno = ? and ccqu.cadip.cariltrim.qtaMese = 0 " +
                          " and ccqu.codQual = cv.codRiga " +
				          " and ccqu.dataFine <= ? and ccqu.cadip.pkid = ccqe.cadip.pkid " +                   
                          " and ccqe.dataInizio >= ? and ccqu.cadip.codTipoRapp = 'TI' " +
				          " and ((ccqu.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccqu.cadip.codPersNoRuo is null)) " +
                          " and ccqu.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid " +
                          " and upper(cv.codTab) = '04'  and ccqu.cadip.cariltrim.qtaAnno = cv.qtaAnno " + 
                          " and ccqu.cadip.cariltrim.qtaMese = cv.qtaMese " +
				          " and cv.qtaProg = 0 ";
    	// Auto-unboxing, so a null anno throws here.
    	if(anno>=2020) {
    		strWhere +=" and ccqe.flgEsclConcorso = 0 ";
    	} 
    	builder.append(strWhere);
		// Index 3 of par must hold the database type string.
		String tipoDb = (String)par.get(3); 
		builder = costruisciQueryByDb(builder, tipoDb);
		return builder.toString();
    }
        
    protected String getSelectCataB1EByAnno(GpxDTOStampeControlloParams params) {
    	String select;
    	// From 2018 the age-band codes change (for example 0_3 becomes 0_2, and 31 becomes 30).
    	// The anni0 to anni6 aliases stay the same, so readers of the result keep working. Each
    	// band is a 0/1 flag, so summing a column counts its people. Any codSesso other than 'M',
    	// including null, shows as Donna.
    	if (params.getAnno().intValue() < 2018) {
    		select = " select dom.desLookup as desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, " +
                    "qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, qua.cadip.raplav.persona.anagUnica.cognome as cognome, " + 
                	"qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, " + 
                    "qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, (case when (qua.codCol1E = '0_3') then 1 else 0 end) as anni0, " + 
                	"(case when (qua.codCol1E = '4_7') then 1 else 0 end) as  anni1,(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2," + 
                	"(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3, (case when (qua.codCol1E = '17_22') then 1 else 0 end) as  anni4," + 
                	" (case when (qua.codCol1E = '23_30') then 1 else 0 end) as  anni5,  (case when (qua.codCol1E = '31') then 1 else 0 end) as anni6 ";
    	} else {    		
    		select = "select dom.desLookup as  desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, qua.cadip.raplav.persona.anagUnica.cognome as cognome,"+ 
            " qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita,"+ 
            " (case when (qua.codCol1E = '0_2') then 1 else 0 end) as anni0, (case when (qua.codCol1E = '3_7') then 1 else 0 end) as  anni1,"+
            "(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2,(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3,"+ 
            " (case when (qua.codCol1E = '17_21') then 1 else 0 end) as  anni4, (case when (qua.codCol1E = '22_29') then 1 else 0 end) as  anni5,"+  
            "  (case when (qua.codCol1E = '30') then 1 else 0 end) as anni6 ";
    	}
    	return select;
    }
            
}
