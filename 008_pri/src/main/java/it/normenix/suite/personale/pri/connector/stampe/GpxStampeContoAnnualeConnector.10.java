package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Builds the HQL fragments (order by, where, from and select clauses) for the
 * annual account tables, and builds the where clause for table 4 from the session parameters.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {
    
    /**
     * The first three keys follow the grouping of the select (contract type, category, sex), so
     * rows of one group stay contiguous. Name breaks ties.
     */
    private String getOrderByCATAB2A(){
        String orderBy = " order By rap.codValore, ctg.codValore, qual.cadip.codSesso, qual.cadip.raplav.persona.anagUnica.cognome, qual.cadip.raplav.persona.anagUnica.nome";
        return orderBy;   
    }
    
    /**
     * The text opens "((" but closes only one parenthesis before sCondizione is appended verbatim.
     * The caller's condition must therefore supply the closing ")" of the outer group, or the HQL
     * is unbalanced. Any placeholders it holds are bound after the cell code and before the two
     * dates.
     */
    private String getWhereCATAB2A(String sCondizione){      
        String where = new StringBuilder().append(" where qual.cadip.cariltrim.enteaz.pkid = ?  and qual.cadip.cariltrim.qtaAnno = ?  and qual.cadip.cariltrim.qtaMese = 0  and rap.xtcella.xtgruppo.codSistema ='CONTOANNUO' and rap.xtcella.xtgruppo.codGruppo ='VARIE' and rap.xtcella.codCella='TPRAPLAV' and qual.cadip.codTipoRapp=rap.codValore and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ?  and qual.cadip.codCategoria=ctg.codValore and ((qual.cadip.codTipoRapp = 'CC' and cav.qtaRiga = 1)")
            .append(sCondizione)
            .append(" and qual.cadip.codCategoria = cav.codRiga ")
            .append(" and qual.dataInizio <= ? ")
            .append(" and qual.dataFine >= ? ")
            .append(" and qual.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid")
            .append(" and qual.cadip.cariltrim.qtaAnno = cav.qtaAnno")
            .append(" and qual.cadip.cariltrim.qtaMese = cav.qtaMese")
            .append(" and upper(cav.codTab) = '2A'")
            .append(" and cav.qtaProg = 0 and qual.cadip.flgCessato = ? ")
            .toString();
                
        return where;
    }
        
    private String getFromCATAB2A(){
        String from = " from GpxDACXtdominio rap, GpxDACCacurqual qual, GpxDACCaval cav, GpxDACXtdominio ctg";
        return from;
    }
        
    private String getSelectCATAB2A(){
        // qtaAnzServ 0 and 1 both count as up to one year. Any non-negative value sets exactly one
        // of the four flags. A negative or null value sets none. A codSesso other than 'M', null
        // included, becomes 'Donna'.
        String select = " select rap.codValore as codValore, rap.desLookup as desLookup, ctg.codValore as codValore2, ctg.desLookup as desLookup2," +
                "(case when qual.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "qual.cadip.raplav.persona.anagUnica.pkid as pkid, "+
                "qual.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "qual.cadip.raplav.persona.anagUnica.nome as nome, "+
                "qual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "qual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "(case when qual.cadip.qtaAnzServ = 0 then 1 when qual.cadip.qtaAnzServ = 1 then 1 else 0 end) as finoA1Anno, "+
                "(case when qual.cadip.qtaAnzServ = 2 then 1 else 0 end) as da1a2Anni, "+
                "(case when qual.cadip.qtaAnzServ = 3 then 1 else 0 end) as da2a3Anni, "+
                "(case when qual.cadip.qtaAnzServ > 3 then 1 else 0 end) as oltre3Anni ";
        return select;
    }
    
    private String getOrderByCATAB3() {
        String orderBy = " order by q.cadip.raplav.pkid";
        return orderBy;
    }
    
    private String getWhereCATAB3() {
        // Only 'TI' rows are kept. The qualification code is matched against d.desValore, not
        // codValore. The equality with d1 drops every row whose codPersNoRuo is null. Bind order:
        // ente, year, cell code, start bound, end bound.
        String where = " where q.cadip.cariltrim.enteaz.pkid= ? and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese=0  and q.cadip.codTipoRapp='TI' and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d.xtcella.xtgruppo.codGruppo ='VARIE' and d.xtcella.codCella = ?  and q.codQual=d.desValore and d1.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d1.xtcella.xtgruppo.codGruppo ='VARIE' and d1.xtcella.codCella='PERSNORUO' and q.cadip.codPersNoRuo=d1.desValore and q.dataInizio <= ?  and q.dataFine >= ? ";
        return where;
    }
    
    private String getFromCATAB3() {
        String from = " from GpxDACCacurqual q, GpxDACXtdominio d, GpxDACXtdominio d1";
        return from;
    }
    
    private String getSelectCATAB3() {
        // The where clause already limits rows to 'TI', so 'ND' appears only when flgEsterno is
        // neither 1 nor 0. 'COM' and 'DIS' share one label; other codes take the lookup
        // description from d1.
        String select = " select q.cadip.raplav.pkid as idRaplav, (case when ( q.cadip.codTipoRapp='TI' and q.cadip.flgEsterno=1) then 'Personale esterno' when (q.cadip.codTipoRapp='TI' and q.cadip.flgEsterno =0) then 'Personale Amministrazione' else 'ND' end) as tipoPers," +
                "d.desValore as codQualif, " +
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, " +
                "q.cadip.raplav.persona.anagUnica.nominativo as nominativo," +
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.codSesso as codSesso ,"+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita," +
                "( case when q.cadip.codPersNoRuo='COM' then 'Comando/Distacco'  when q.cadip.codPersNoRuo='DIS' then 'Comando/Distacco' else d1.desLookup end) as posiz";
        return select;
    }
    
     private String getOrderByCATAB4(){
        String orderBY = " order By cv.qtaRiga, ccqu.cadip.raplav.persona.anagUnica.cognome, ccqu.cadip.raplav.persona.anagUnica.nome";
        return orderBY;
    }

    /**
     * Either returns what costruisciQuery builds from the session parameters, or throws.
     * RemoteException and SagaException are both turned into WebException, so the empty initial
     * value is never returned.
     */
    private String getWhereCATAB4(AutCFGUserSession session, Integer anno) throws WebException {
        String query ="";
        try{
            GpxBLGAttivaCA blg = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            List par = blg.leggiParams(session, true, null);   
            StringBuilder builder = new StringBuilder();
            query = costruisciQuery(par, builder, anno);
        } catch (RemoteException e){
             throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
             throw MsgExceptionHandler.handle(e);
        }     
     
        return query;
    }
    
    private String getFromCATAB4() {
        // ccqu, ccqe and cv are comma-joined with no join condition here. The where clause from
        // getWhereCATAB4 must correlate all three, or each row is multiplied by every other.
        String from = " from GpxDACCacurqual ccqu join ccqu.cadip join ccqu.cadip.cariltrim join ccqu.cadip.cariltrim.enteaz join ccqu.cadip.raplav join ccqu.cadip.raplav.persona join ccqu.cadip.raplav.persona.anagUnica, " +
                "GpxDACCacurqual ccqe join ccqe.cadip, GpxDACCaval cv join cv.enteaz ";
        return from;
    }
    
    private String getSelectCATAB4() {
        // codQualif and codQualif2 come from the two separate qualification rows ccqu and ccqe.
        String select = " select ccqu.cadip.raplav.pkid as idRaplav, ccqu.codQual as codQualif, ccqe.codQual as codQualif2, " +
                "ccqu.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccqu.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "ccqu.cadip.raplav.persona.anagUnica.nome as nome, "+
                "ccqu.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccqu.cadip.raplav.persona.anagUnica.dataNascita as dataNascita ";
        return select;
    }
    
     /**
      * This differs from table 6's ordering only in sorting by cessation reason instead of hiring
      * reason.
      */
     private String getOrderByCATAB5() {
        String orderBy = " order By dom.desLookup, q.cadip.codMotCessaz, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.cognome, q.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }
    
    private String getOrderByCATAB6() {
        String orderBy = " order By dom.desLookup, q.cadip.codMotAssunz, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.cognome, q.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }
        
    private String getWhereCATAB5() {
        // The period is tested on dataFine, and the upper bound comes first. Bind order: ente,
        // year, flgDirigente, cell code, flgCessato, period end, period start. Rows with a
        // non-'TI' contract still pass when flgDirigente matches.
        String where = " where q.cadip.cariltrim.enteaz.pkid = ? and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese = 0  and (q.cadip.codTipoRapp = 'TI' or q.cadip.flgDirigente = ?  ) and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ? and q.codQual=dom.desValore and q.cadip.flgCessato = ?  and ces.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ces.xtcella.xtgruppo.codGruppo ='VARIE' and ces.xtcella.codCella='MOTCESSAZ' and q.cadip.codMotCessaz=ces.codValore and q.dataFine <= ?  and q.dataFine >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.codQual = cav.codRiga and upper(cav.codTab) = '05' and cav.qtaProg = 0";                
        return where;
    }
    
    /**
     * Tables 5 and 6 share these aliases. Renaming one means changing both where clauses and both
     * selects.
     */
    private String getFromCATAB5OrTab6() {
        String from = " from GpxDACXtdominio dom, GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio ces";
        return from;
    }
    
    private String getSelectCATAB5(){
        // desLookup2 is the description of the cessation reason taken from ces. Table 6 uses the
        // same alias for the hiring reason.
        String select = " select dom.desLookup as desLookup, q.cadip.codMotCessaz as codMotCessaz, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "+
                "q.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "q.cadip.raplav.persona.anagUnica.nome as nome, "+
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "ces.desLookup as desLookup2";
        return select;
    }
    
    private String getSelectCATAB6(){
        String select = " select dom.desLookup as desLookup, q.cadip.codMotAssunz as codMotAssunz, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "+
                "q.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "q.cadip.raplav.persona.anagUnica.nome as nome, "+
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "ces.desLookup as desLookup2";
        return select;
    }
        
    private String getWhereCATAB6(){
        // This mirrors table 5, but tests dataInizio and flgAssunto and joins the 'MOTASSUNZ'
        // cell. The upper date is again bound before the lower one.
        String where = " where q.cadip.cariltrim.enteaz.pkid = ?  and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese = 0  and (q.cadip.codTipoRapp = 'TI' or q.cadip.flgDirigente = ?  ) and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ? and q.codQual=dom.desValore and q.cadip.flgAssunto = ? and ces.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ces.xtcella.xtgruppo.codGruppo ='VARIE' and ces.xtcella.codCella='MOTASSUNZ' and q.cadip.codMotAssunz=ces.codValore and q.dataInizio <= ?  and q.dataInizio >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.codQual = cav.codRiga and upper(cav.codTab) = '06' and cav.qtaProg = 0";                
        return where;
    }
    
    private String getOrderByCATAB7(){
        // This CASE must stay identical to classeAnz in getSelectCATAB7. The labels sort as text,
        // not by years. Within one qtaRiga, '44 e oltre' comes first, and 'tra 6 e 10 anni'
        // follows 'tra 41 e 43 anni'. A null or negative qtaAnzServ yields a null label.
        String orderBy = " order By cv.qtaRiga, (case when ((ccq.cadip.qtaAnzServ >= 0) and (ccq.cadip.qtaAnzServ <= 5)) then 'tra 0 e 5 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 6) and (ccq.cadip.qtaAnzServ <= 10)) then 'tra 6 e 10 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 11) and (ccq.cadip.qtaAnzServ <= 15)) then 'tra 11 e 15 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 16) and (ccq.cadip.qtaAnzServ <= 20)) then 'tra 16 e 20 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 21) and (ccq.cadip.qtaAnzServ <= 25)) then 'tra 21 e 25 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 26) and (ccq.cadip.qtaAnzServ <= 30)) then 'tra 26 e 30 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 31) and (ccq.cadip.qtaAnzServ <= 35)) then 'tra 31 e 35 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 36) and (ccq.cadip.qtaAnzServ <= 40)) then 'tra 36 e 40 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 41) and (ccq.cadip.qtaAnzServ <= 43)) then 'tra 41 e 43 anni' " +
        "when (ccq.cadip.qtaAnzServ >= 44) then '44 e oltre' end), "+
        " ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
        return orderBy;            
    }
    
    private String getWhereCATAB7(){
        // The explicit "is null" branch is needed because NOT IN on a null codPersNoRuo is
        // unknown, which would drop those rows. Unlike table 3, flgCessato is bound as a value to
        // exclude.
        String where = " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ?  and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga  and ccq.dataInizio <= ?  and ccq.dataFine >= ?  and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '07'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";
        return where;
    }
        
    private String getFromCATAB7(){
        String from = " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ";
        return from;
    }
        
    private String getSelectCATAB7(){
        // Here any codSesso other than 'F' is labelled 'Uomini'. The 2A, 5 and 6 selects instead
        // default to 'Donna' for anything but 'M'.
        String select = " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, (case when ((ccq.cadip.qtaAnzServ >= 0) and (ccq.cadip.qtaAnzServ <= 5)) then 'tra 0 e 5 anni' " +
                "when ((ccq.cadip.qtaAnzServ >= 6) and (ccq.cadip.qtaAnzServ <= 10)) then 'tra 6 e 10 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 11) and (ccq.cadip.qtaAnzServ <= 15)) then 'tra 11 e 15 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 16) and (ccq.cadip.qtaAnzServ <= 20)) then 'tra 16 e 20 anni'  "+
                "when ((ccq.cadip.qtaAnzServ >= 21) and (ccq.cadip.qtaAnzServ <= 25)) then 'tra 21 e 25 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 26) and (ccq.cadip.qtaAnzServ <= 30)) then 'tra 26 e 30 anni'  "+
                "when ((ccq.cadip.qtaAnzServ >= 31) and (ccq.cadip.qtaAnzServ <= 35)) then 'tra 31 e 35 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 36) and (ccq.cadip.qtaAnzServ <= 40)) then 'tra 36 e 40 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 41) and (ccq.cadip.qtaAnzServ <= 43)) then 'tra 41 e 43 anni' "+
                "when (ccq.cadip.qtaAnzServ >= 44) then '44 e oltre' end) as classeAnz, "+
                "ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, "+
                "ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "ccq.cadip.raplav.persona.anagUnica.nome as nome, "+
                "ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
        return select;
    }
    
    private String getOrderByCATAB8(){
        // The bands sort as text. '68 e oltre' comes first, then 'fino a 19 anni', then the 'tra'
        // bands in age order, since those all start with two digits. Any qtaEta up to 19,
        // negatives included, lands in the first band. codSesso desc puts 'M' before 'F'.
        String orderBY = " order By cv.qtaRiga, (case when (ccq.cadip.qtaEta <= 19) then 'fino a 19 anni' " +
                "when ((ccq.cadip.qtaEta >= 20) and (ccq.cadip.qtaEta <= 24)) then 'tra 20 e 24 anni'  " +
                "when ((ccq.cadip.qtaEta >= 25) and (ccq.cadip.qtaEta <= 29)) then 'tra 25 e 29 anni' " +
                "when ((ccq.cadip.qtaEta >= 30) and (ccq.cadip.qtaEta <= 34)) then 'tra 30 e 34 anni'  " +
                "when ((ccq.cadip.qtaEta >= 35) and (ccq.cadip.qtaEta <= 39)) then 'tra 35 e 39 anni' " +
                "when ((ccq.cadip.qtaEta >= 40) and (ccq.cadip.qtaEta <= 44)) then 'tra 40 e 44 anni'  " +
                "when ((ccq.cadip.qtaEta >= 45) and (ccq.cadip.qtaEta <= 49)) then 'tra 45 e 49 anni' " +
                "when ((ccq.cadip.qtaEta >= 50) and (ccq.cadip.qtaEta <= 54)) then 'tra 50 e 54 anni'  " +
                "when ((ccq.cadip.qtaEta >= 55) and (ccq.cadip.qtaEta <= 59)) then 'tra 55 e 59 anni' " +
                "when ((ccq.cadip.qtaEta >= 60) and (ccq.cadip.qtaEta <= 64)) then 'tra 60 e 64 anni'  " +
                "when ((ccq.cadip.qtaEta >= 65) and (ccq.cadip.qtaEta <= 67)) then 'tra 65 e 67 anni' " +
                "when (ccq.cadip.qtaEta >= 68) then '68 e oltre' end), " +
                " ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
        return orderBY;            
    }

    private String getWhereCATAB8(){
        String where = " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ? and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga" +
                "  and ccq.dataInizio <= ? and ccq.dataFine >= ? and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? " +
                "and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  " +
                "and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '08'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  " +
                "and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";
        return where;
    }
                
    private String getFromCATAB8() {
        String from = " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ";
        return from;
    }
    
}
