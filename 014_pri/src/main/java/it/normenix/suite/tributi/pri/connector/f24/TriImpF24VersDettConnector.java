/*
 * Exposes CRUD access to F24 payment detail rows, plus operations that read them, change them and
 * register them as paid. Details are loaded by an HQL query on their payment header, and state and
 * data changes go to the TriBLGImportF24 bean. Registration uses client handlers chosen by the
 * detail's application prefix. Registering one detail also gathers the sibling details of the same
 * header that share its grouping key. That key can drop the instalment and year when the header's
 * details would otherwise form one group. Any SagaException or RemoteException is rethrown as a
 * WebException built by buildWebException.
 */
package it.normenix.suite.tributi.pri.connector.f24;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDettEdit;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersDettGridMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.tributi.importTRI.f24.TriBLGImportF24;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriImportF24AbstractClientHandler;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.mapstruct.factory.Mappers;

/**
 * Classe consente di gestire il dettaglio di pagamento F24.
 *
 */
public class TriImpF24VersDettConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOImpF24VersDett,
        TriDACImpF24VersDett, TriImpF24VersDettGridMapper> {

    public TriImpF24VersDettConnector(final Class<CdtBLGGenericDBOperation> ejbClass, final Class<TriDTOImpF24VersDett> 
            dtoClass, final Class<TriDACImpF24VersDett> dacClass, final Class<TriImpF24VersDettGridMapper> mapper) 
            throws WebException {
        // The class tokens go straight to CdtCrudConnector, which uses them for the generic bean,
        // DTO, DAC and grid mapper.
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Ricerca tutti i dettagli di un versamento
     *
     * @param pkIdVersTest
     * @return TriDTOImpF24VersDett
     * @throws it.normenix.suite.configuration.lib.exception.WebException
     *
     */
    public List<TriDTOImpF24VersDett> ricercaDettagli(final Long pkIdVersTest) throws WebException {
        try {
            CdtDACQuery query = new CdtDACQuery();
            query.setSelect("dett");
            // The inner fetch joins load each detail's header and that header's F24 import in the
            // same query. The left outer join keeps details whose header has no anagrafica.
            query.setFrom("TriDACImpF24VersDett dett inner join fetch dett.impF24VersTest t inner join fetch t.impF24Test i "
                    + "left outer join fetch t.anagrafica ");
            // The header key is concatenated into the HQL text, so the query returns every detail
            // row of that one header.
            query.setWhere("dett.impF24VersTest=" + pkIdVersTest);

            final List<TriDACImpF24VersDett> lstDac = getBlg().readCollection(getUserSession(), 
                    new CdtReadCollectionParams(query));
            // The DAC list is converted to DTOs by the MapStruct mapper instance obtained from
            // Mappers.
            return Mappers.getMapper(TriImpF24VersDettGridMapper.class).toDTO(lstDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Modifica lo stato puntuale di un pagamento
     *
     * @param pkid
     * @param newStato
     * @return Integer
     * @throws it.normenix.suite.configuration.lib.exception.WebException
     *
     */
    public Integer modificaStatoPuntuale(final Long pkid, final Integer newStato) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            // State changes go through TriBLGImportF24 rather than the generic bean from getBlg().
            // The Integer it returns is passed back unchanged.
            TriBLGImportF24 mtBlg = CdtBeanBuilder.getBlg(TriBLGImportF24.class);
            return mtBlg.modificaStatoImpF24VersDettPuntuale(userSession, pkid, newStato);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public Integer modificaDati(final Long pkid, final TriDTOImpF24VersDettEdit nuoviDati) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            TriBLGImportF24 mtBlg = CdtBeanBuilder.getBlg(TriBLGImportF24.class);
            // Each edited field is forwarded exactly as read, null included, so the bean decides
            // what a null value means.
            String codTributo = nuoviDati.getCodTributo() != null ? nuoviDati.getCodTributo() : null;
            String rateazione = nuoviDati.getRateazione() != null ? nuoviDati.getRateazione() : null;
            Integer annoRif = nuoviDati.getAnnoRif() != null ? nuoviDati.getAnnoRif() : null;

            return mtBlg.modificaDatiImpF24VersDettPuntuale(userSession, pkid, codTributo, rateazione, 
                    annoRif);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<Boolean> isRiscossioneIndiretta(final Long pkIdDocTestata) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {

            PagDACDocTestata doc = new PagDACDocTestata();
            // selRuolo is called on the empty instance before readServerSide, which then reloads
            // the document by pkIdDocTestata.
            doc.selRuolo();
            doc = (PagDACDocTestata) doc.readServerSide(userSession, null, pkIdDocTestata);
            boolean result = doc.getRiscossioneIndiretta();
            // The flag is boxed into a CdtDTOOptional so callers always get a wrapper object.
            return CdtDTOOptional.of(result);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Definisce se un versamento sia pagabile (status_rec=4) o meno (status_rec=2)
     *
     * @param pkIdVersDett
     * @return boolean
     * @throws it.normenix.suite.configuration.lib.exception.WebException
     *
     */
    public boolean puoRegistrareIlPagamento(final Long pkIdVersDett) throws WebException{             
        try {
            AutCFGUserSession userSession = getUserSession();
            TriBLGImportF24 mtBlg = CdtBeanBuilder.getBlg(TriBLGImportF24.class);             
            // The detail is reread through the bean by its key so its app prefix and fields are
            // current.
            TriDACImpF24VersDett dettDac = (TriDACImpF24VersDett)mtBlg.read(userSession, new TriDACImpF24VersDett(), pkIdVersDett);
            boolean result = false;
            // A detail without an app prefix has no handlers to ask, so the answer stays false.
            if(dettDac.getAppPrefix() != null){
                TriImportF24AbstractClientHandler[] handlers = TriDACImpF24Test.getClientHandlers(userSession, dettDac.getAppPrefix());
                // Handlers are asked in array order, and the first one that accepts the detail
                // makes the result true; an empty array yields false.
                for(int i = 0; i<handlers.length; i++){
                    if(handlers[i].puoRegistrareIlPagamentoNG(userSession, dettDac)){
                        result = true;
                        break;
                    }
                }
            }
            return result;
        }catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    public boolean registraPagamentoSingolo(final Long pkIdVersTest, final Long pkIdVersDett) throws WebException{
        try {
            AutCFGUserSession userSession = getUserSession();
            TriBLGImportF24 mtBlg = CdtBeanBuilder.getBlg(TriBLGImportF24.class);  
            
            // This is the same query as ricercaDettagli, but the raw DACs are kept because the
            // grouping keys are computed on the DAC objects.
            CdtDACQuery query = new CdtDACQuery();
            query.setSelect("dett");
            query.setFrom("TriDACImpF24VersDett dett inner join fetch dett.impF24VersTest t inner join fetch t.impF24Test i "
                    + "left outer join fetch t.anagrafica ");
            query.setWhere("dett.impF24VersTest=" + pkIdVersTest);

            List<TriDACImpF24VersDett> lstDettagli = getBlg().readCollection(userSession,
                    new CdtReadCollectionParams(query));
            
            // Narrows all details of the header to the chosen detail plus those with the same
            // grouping key. The array always has the chosen detail at index 0.
            TriDACImpF24VersDett[] dets = getDettagliCodiciTributoStessoGruppo(lstDettagli, pkIdVersDett);
            return registraPagamentoSingoloNG(dets);
        }catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }
    
    private boolean registraPagamentoSingoloNG(final TriDACImpF24VersDett[] dets) throws SagaException{
        AutCFGUserSession userSession = getUserSession();
        // The handlers are chosen by the prefix of dets[0], the chosen detail. Siblings share its
        // key, which embeds the prefix unless the OCR form is used.
        TriImportF24AbstractClientHandler[] handlers = TriDACImpF24Test.getClientHandlers(userSession, 
                dets[0].getAppPrefix());
        // Stops at the first handler that reports success, so later handlers are never called for
        // that group.
        for(int i = 0; i<handlers.length; i++){
            if(handlers[i].registraPagamentoSingoloNG(userSession, dets)){
                return true;
            }
        }
        return false;
    }
    
    private TriDACImpF24VersDett[] getDettagliCodiciTributoStessoGruppo(final List<TriDACImpF24VersDett> lstDettagli,
            final Long pkIdVersDett) throws WebException{
        try {
            AutCFGUserSession userSession = getUserSession();
            TriBLGImportF24 mtBlg = CdtBeanBuilder.getBlg(TriBLGImportF24.class);  
            
            // Decided once from the whole header list, so the chosen detail and every sibling are
            // keyed the same way.
            boolean ignoraRateazione = ignoraRateazione(lstDettagli);
            
            // Reread by key, so the chosen detail is a different instance from its list copy; the
            // pkid check below skips that copy to avoid adding it twice.
            TriDACImpF24VersDett dettDac = (TriDACImpF24VersDett)mtBlg.read(userSession, new TriDACImpF24VersDett(), pkIdVersDett);
            // The chosen detail's key comes from this class's private builder, while siblings use
            // the DAC's own creaChiavePerRaggruppamentoAppAnnoRata with the same arguments; the
            // match relies on both producing the same string format.
            String chiave = creaChiavePerRaggruppamentoAppAnnoRata(true, ignoraRateazione, null, null, dettDac);
            
            Iterator<TriDACImpF24VersDett> itrRows = lstDettagli.iterator();
            List<TriDACImpF24VersDett> lstDet = new ArrayList<TriDACImpF24VersDett>();
            lstDet.add(dettDac);
            while (itrRows.hasNext()) {
                TriDACImpF24VersDett d = itrRows.next();
                if (!d.getPkid().equals(dettDac.getPkid())) {
                    String otherKey = d.creaChiavePerRaggruppamentoAppAnnoRata(true, ignoraRateazione, null, null);
                    if (chiave.equals(otherKey)) {
                        lstDet.add(d);
                    }
                    
                }
            }
            TriDACImpF24VersDett[] dets = new TriDACImpF24VersDett[lstDet.size()];
            // toArray fills the presized array in list order, chosen detail first.
            dets = lstDet.toArray(dets);
            
            return dets;
        }catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    private static boolean ignoraRateazione(final List<TriDACImpF24VersDett> lstDettagli) {
        //La rateazione si ignora se, con rateazione unica, senza rateazione e anno i dettagli finiscono in un solo gruppo
        boolean ignoraRateazione = false;
        // The first grouping keeps year and instalment in the key. With accorpaSePuoi false it
        // never tries to merge.
        HashMap<String, List<TriDACImpF24VersDett>> hmConRateazione = raggruppaPerApplicazioneAnnoRata(lstDettagli, 
                true, false, false, null, null);
        // Merging is tried only when the details split into more than one group and the set
        // matches the single-instalment pattern of isRateazioneUnica.
        if(hmConRateazione.size() > 1 && isRateazioneUnica(lstDettagli, true)){
            // With ignoraRateazioneEAnno true the key drops year and instalment, and the merge
            // branch inside is skipped.
            HashMap<String, List<TriDACImpF24VersDett>> hmSenzaRateazione = raggruppaPerApplicazioneAnnoRata(lstDettagli, 
                    true, true, true, null, null);
            // Ignoring applies only if nothing else splits the details, such as different flags,
            // payment or comune.
            if(hmSenzaRateazione.size() == 1){
                ignoraRateazione = true;
            }
        }
        return ignoraRateazione;
    }
    
    private static HashMap<String, List<TriDACImpF24VersDett>> raggruppaPerApplicazioneAnnoRata(
            final List<TriDACImpF24VersDett> lstDettagli, final boolean usaNumRata, final boolean ignoraRateazioneEAnno, 
            final boolean accorpaSePuoi, final Integer numRataUnica, final Integer annoUnico) {
        HashMap<String, List<TriDACImpF24VersDett>> result = new HashMap<String, List<TriDACImpF24VersDett>>();
        // These sets collect the distinct instalment numbers and years, used only when merging is
        // attempted.
        Set<Integer> numRate = new HashSet();
        Set<Integer> anni = new HashSet();
        for (int i = 0; i < lstDettagli.size(); i++) {
            TriDACImpF24VersDett dett = lstDettagli.get(i);
            String key = dett.creaChiavePerRaggruppamentoAppAnnoRata(usaNumRata, ignoraRateazioneEAnno, numRataUnica, 
                    annoUnico);
            // When year and instalment are already ignored there is nothing to collect, which also
            // stops the recursive call below from recursing again.
            if(!ignoraRateazioneEAnno){                
                if (dett.hasRateazione()) {
                    numRate.add(dett.calcolaNumRata());
                }
                anni.add(dett.getAnnoRif());
            }
            List<TriDACImpF24VersDett> dettRaggruppati = result.get(key);
            // A key seen for the first time gets a new list; a later put for the same key stores
            // the same list again.
            if (dettRaggruppati == null) {
                dettRaggruppati = new ArrayList<TriDACImpF24VersDett>();
            }
            dettRaggruppati.add(dett);
            result.put(key, dettRaggruppati);
        }

        // Merges only on request and only on the first level of grouping.
        if(!ignoraRateazioneEAnno && accorpaSePuoi){
            //Se posso accorpare controllare se ho una rateazione unica, ad esempio le rate sono 01 e 0000 > vuol dire che i valori 
            //ripartiti sulle 2 rate (01 e 00) possono essere accorpati in un' unica chiave > possono andare sullo stesso VersDett!
            if(isRateazioneUnica(lstDettagli, usaNumRata)){
                Integer numRata = null;
                Integer anno = null;
                // A single distinct instalment number or year is passed on as the fixed value for
                // the merged key; otherwise null is passed. For example, instalments {1} and years
                // {Y, Z} pass 1 and null.
                if(numRate.size() == 1){
                    numRata = numRate.iterator().next();
                }
                if(anni.size() == 1){
                    anno = anni.iterator().next();
                }
                // The regrouped map replaces the first one entirely.
                result = raggruppaPerApplicazioneAnnoRata(lstDettagli, usaNumRata, true, false, numRata, anno);
            }
        }

        return result;
    }
    
    private final static boolean isRateazioneUnica(final List<TriDACImpF24VersDett> lstDettagli, final boolean usaNumRata) {
        // The map is used only to count distinct keys. The result is true in two cases, both with
        // no detail carrying an operation identifier and rateazioni holding exactly null plus one
        // other value. The first case needs exactly two groups and one year, as with rateazione
        // "0101" and "0000" in the same year. The second needs more than two groups and more than
        // one year.
        HashMap<String, List<TriDACImpF24VersDett>> result = new HashMap<String, List<TriDACImpF24VersDett>>();
        Set<Integer> anni = new HashSet();
        Set<String> rateazioni = new HashSet();
        boolean esisteIdeOp = false;
        for (int i = 0; i < lstDettagli.size(); i++) {
            TriDACImpF24VersDett dett = lstDettagli.get(i);
            String key = dett.creaChiavePerRaggruppamentoAppAnnoRata(usaNumRata, false, null, null);
            List<TriDACImpF24VersDett> dettRaggruppati = result.get(key);
            if (dettRaggruppati == null) {
                dettRaggruppati = new ArrayList<TriDACImpF24VersDett>();
            }
            dettRaggruppati.add(dett);
            result.put(key, dettRaggruppati);
            anni.add(dett.getAnnoRif());
            if (dett.hasRateazione()) {
                rateazioni.add(dett.getRateazione());
            } else {
                // Details without rateazione all count as one null entry, so rateazioni.size() ==
                // 2 together with contains(null) means exactly one real rateazione value.
                rateazioni.add(null);
            }
            // A single detail with an operation identifier makes the result false.
            if (dett.getIdentificativoOperazione() != null) {
                esisteIdeOp = true;
            }
        }
        //Se rateazioni sara' formata da [01,00] allora la rateazione è unica > va bene
        return (result.size() == 2 && anni.size() == 1 && rateazioni.size() == 2 && rateazioni.contains(null) && !esisteIdeOp)
                ||(result.size() > 2 && anni.size() > 1 && rateazioni.size() == 2 && rateazioni.contains(null) && !esisteIdeOp);
    }
    
    private String creaChiavePerRaggruppamentoAppAnnoRata(final boolean usaNumRata, final boolean ignoraRateazioneEAnno, 
            final Integer numRataUnica, final Integer annoUnico, final TriDACImpF24VersDett dettDac) {        
        String rateazione = dettDac.getRateazione();
        // A non-blank operation identifier overrides everything else: details are then grouped
        // only by identifier, rata pkid, payment pkid and comune, joined by "#@#", with no header,
        // prefix, year or instalment.
        if (dettDac.getIdentificativoOperazione() != null && dettDac.getIdentificativoOperazione().trim().length() > 0) {
            return "OCR:" + dettDac.getIdentificativoOperazione() + "#@#" 
                    + (dettDac.getRata() != null ? dettDac.getRata().getPkid().toString() : "null") + "#@#"
                    + (dettDac.getPagamento() != null ? dettDac.getPagamento().getPkid().toString() : "null") + "#@#"
                    + (dettDac.getIdComune() != null ? dettDac.getIdComune().toString() : "null");
        } else {
            
            String codificaRata = null;
            String codificaAnno = null;
            // When a rata is linked, its pkid identifies the group. codificaAnno stays null and is
            // printed as "null", and the three flags below are forced to FALSE.
            if (dettDac.getRata() != null) {
                codificaRata = "R" + dettDac.getRata().getPkid();
            } else if (ignoraRateazioneEAnno) {
                codificaRata = "";
                codificaAnno = "[MULTIANNO]";
            } else {
                if (hasRateazione(rateazione)) {
                    // For rateazione "0203" calcolaNumRata gives 2, so the part is "N2". A value
                    // it cannot parse, such as " 03" (not trimmed), becomes "null".
                    codificaRata = calcolaNumRata(rateazione) != null ? "N" + calcolaNumRata(rateazione).toString() : "null";
                } else {
                    codificaRata = "null";
                }
                // The rata is always null in this branch, so only annoRif decides between the year
                // and "[MULTIANNO]".
                if (dettDac.getAnnoRif() != null && dettDac.getRata() == null) {
                    codificaAnno = dettDac.getAnnoRif().toString();
                } else {
                    codificaAnno = "[MULTIANNO]";
                }
            }
            // The key has the form
            // header-prefix-year-instalment-ravvedimento-acconto-saldo-payment-comune. For
            // example, header 7, prefix P, rateazione "0203", a year Y, all flags false and no
            // payment or comune give "7-P-Y-N2-false-false-false-null-null".
            return dettDac.getImpF24VersTest().getPkid() + "-" + dettDac.getAppPrefix() + "-" + codificaAnno + "-" + codificaRata
                    + "-" + (dettDac.getRata() != null ? Boolean.FALSE : dettDac.getFlgRavvedimento())
                    + "-" + (dettDac.getRata() != null ? Boolean.FALSE : dettDac.getFlgAcconto()) + "-" 
                    + (dettDac.getRata() != null ? Boolean.FALSE : dettDac.getFlgSaldo())  
                    + "-" + (dettDac.getPagamento() != null ? dettDac.getPagamento().getPkid().toString() : "null")
                    + "-" + (dettDac.getIdComune() != null ? dettDac.getIdComune().toString() : "null");
        }
    }
    
    private boolean hasRateazione(final String rateazione) {
        // Null, blank and numeric zero values such as "00" or "0000" count as no rateazione.
        if (rateazione == null) {
            return false;
        }
        if (rateazione.trim().length() == 0) {
            return false;
        }
        // The trimmed text is parsed, so " 00 " counts as zero. Any non-zero number, such as
        // "0101", counts as a rateazione.
        try {
            int numRat = Integer.parseInt(rateazione.trim());
            if (numRat == 0) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException ex) {
            // Text that is not a number is still treated as a rateazione.
            return true;
        }
    }
    
    public Integer calcolaNumRata(final String rateazione) {
        if (rateazione == null) {
            return null;
        }
        String rata = null;
        // The instalment is the first two characters, so "0304" gives 3. When they are "00" the
        // whole string is used, so "0012" gives 12. A single character is used whole. The string
        // is not trimmed.
        if (rateazione.length() > 1) {
            rata = rateazione.substring(0, 2);
            if ("00".equals(rata)) {
                rata = rateazione;
            }
        } else {
            rata = rateazione;
        }
        try {
            int res = Integer.parseInt(rata);
            // A zero value such as "0000" maps to instalment 1, so a missing instalment counts as
            // the first one.
            if (res == 0) {
                return new Integer(1);
            } else {
                return new Integer(res);
            }
        } catch (NumberFormatException e) {
            // Text that is not numeric, such as "AB", returns null.
            return null;
        }
    }
}
