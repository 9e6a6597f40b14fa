/*
 * Reads and saves an entity's accounting settings, stored as info records under five type codes,
 * and turns selected riscont records into financial documents. init calls leggiInfoContab and then
 * adds the entry and exit causale combo lists. salva loads the existing records, creates any that
 * are missing, and saves each one on its own. creaDocFinanziaria checks a permission and calls
 * salva first. It then reads the settings back from storage, builds document descriptors for part
 * "E" and then "S", and runs document generation for "E" and then "U" with a message confirmation
 * step. Finally it updates the riscont headers with the generated elements. In every method,
 * SagaException and RemoteException go through MsgExceptionHandler.handle and the result is
 * thrown.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaContab;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.finanziaria.FinBLG;
import it.saga.pubblici.finanziaria.FinDACBilancioEventiCopFin;
import it.saga.pubblici.finanziaria.FinMessages;
import it.saga.pubblici.finanziaria.liquidazioni.FinDACGeneraDocumentoParams;
import it.saga.pubblici.finanziaria.utils.FinUtils;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDocDescriptor;
import it.saga.pubblici.pagamenti.PagDocDetail;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxPersonalizzaContabConnector  {

    /**
     * Both mappers come from the MapStruct factory once per instance. cdtMapper turns causale
     * lists into lightweight pk DTOs for combos. msgMessagesMapper converts message containers
     * between their DAC and DTO forms in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Info type codes read and written by leggiInfoContab and salva. creaDocFinanziaria repeats
     * the same literals inside its query strings, so changing a value here does not change those
     * queries.
     */
    private String CONTCAE = "CONTCAE";
    private String CONTCAS = "CONTCAS";
    private String CONTOGG = "CONTOGG";
    private String CONTDTADOC = "CONTDTADOC";
    private String CONTSOSTBENDIP = "CONTSOSTBENDIP";

    /**
     * Passed to leggiMultInfo as the entity-specific codes. Both loops that read the result match
     * records by code, not by position.
     */
    private String strCodTpinfoEnte[] = {CONTCAE, CONTCAS,CONTOGG,CONTDTADOC,CONTSOSTBENDIP};
    /**
     * An empty list of non-entity codes, so leggiMultInfo is asked only for the entity-specific
     * settings above.
     */
    private String strCodTpinfoNoEnte[] = new String[0];


    //---------------------------------------------------------------------------
    // init
    //---------------------------------------------------------------------------

    public GpxDTOPersonalizzaContab init(AutCFGUserSession session, Long idEnte) throws WebException {

        // The settings are read first. If leggiInfoContab throws, the causale queries below never
        // run.
        GpxDTOPersonalizzaContab dtoResult = leggiInfoContab(session, idEnte);
        // leggiInfoContab does not set the entity on the DTO. salva later needs dto.getEnteaz() to
        // find the entity and its records, so it is set here.
        dtoResult.setEnteaz(idEnte);

        try {
            // The same business object runs both causale queries. Neither query takes parameters,
            // so an empty Object array is passed.
            final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            //lista causali di entrata
            List<PagDACCausali> list = blgTabBase.readCollection(session, "select a from PagDACCausali a where a.eu='E' ", new Object[0]).getList();
            // Causali with eu='E' fill the entry combo, whose chosen id is later stored as
            // ContcausE.
            dtoResult.setComboContcausE(cdtMapper.toCdtDTOPkLite(list));
            //lista causali di uscita
            List<PagDACCausali> list2 = blgTabBase.readCollection(session, "select a from PagDACCausali a where a.eu='U'", new Object[0]).getList();
            // Causali with eu='U' fill the exit combo, stored as ContcausS and used for part "S"
            // documents.
            dtoResult.setComboContcausS(cdtMapper.toCdtDTOPkLite(list2));

            return dtoResult;
        }
        catch(SagaException ex) {
            // Both catch blocks hand the exception to MsgExceptionHandler.handle and throw what it
            // returns, so callers only see the declared WebException path.
            throw  MsgExceptionHandler.handle(ex);
        }
        catch(RemoteException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
    }



    //---------------------------------------------------------------------------
    // legge le Info di contabilizzazione dell'ente
    //---------------------------------------------------------------------------

    public GpxDTOPersonalizzaContab leggiInfoContab(AutCFGUserSession session, Long idEnte) throws WebException {

        // An empty DTO is the default result. If no records come back, every setting is left
        // unset.
        GpxDTOPersonalizzaContab dto = new GpxDTOPersonalizzaContab();

        try {

            final GpxBLGPersonalizza blgPersonalizza        = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

            // This may return null or an empty array. Both cases skip the loop and return the
            // empty DTO.
            GpxDACInfo arrayDACInfo[] = blgPersonalizza.leggiMultInfo(session, idEnte, Arrays.asList(strCodTpinfoEnte), Arrays.asList(strCodTpinfoNoEnte));

            // ALLINEA VALORI DI ritorno
            if(arrayDACInfo != null && arrayDACInfo.length > 0) {
                // If two records share a type code, the later one overwrites the earlier values,
                // because each branch only assigns.
                for(int i = 0; i < arrayDACInfo.length; i++) {

                    GpxDACInfo dacInfo = arrayDACInfo[i];

                    // The subject text lives in desUlt. Its pkid is kept so the client can refer
                    // to the existing record.
                    if(CONTOGG.equals(dacInfo.getCodTpinfo()))
                    {
                        dto.setContOggetto(dacInfo.getDesUlt());
                        dto.setDacInfoContOgg(arrayDACInfo[i].getPkid());
                    }
                    else if(CONTCAE.equals(dacInfo.getCodTpinfo()))
                    {
                        dto.setDacInfoContCaE(arrayDACInfo[i].getPkid());
                        // The causale id is stored as the numeric qtaUlt and read back with
                        // longValue. For example, 57.0 becomes 57L. A null qtaUlt leaves the
                        // causale unset, while the pkid is still recorded.
                        if (dacInfo.getQtaUlt() != null ) {
                            dto.setContcausE(dacInfo.getQtaUlt().longValue());
                        }

                    }
                    else if(CONTCAS.equals(dacInfo.getCodTpinfo()))
                    {
                        // Same handling as the entry causale, for the exit side.
                        dto.setDacInfoContCaS(arrayDACInfo[i].getPkid());
                        if (dacInfo.getQtaUlt() != null) {
                            dto.setContcausS(dacInfo.getQtaUlt().longValue());
                        }
                    }
                    else if(CONTDTADOC.equals(dacInfo.getCodTpinfo()))
                    {
                        if(dacInfo.getCodUlt()!=null){
                            // The date is stored as a string in codUlt. salva writes it with the
                            // dd/MM/yyyy pattern, and CmnDateUtil.stringToDate parses it back
                            // here.
                            dto.setDtaDoc(CmnDateUtil.stringToDate(dacInfo.getCodUlt()));
                        }
                    }
                    else if(CONTSOSTBENDIP.equals(dacInfo.getCodTpinfo()))
                    {
                        if(dacInfo.getCodUlt()!=null){
                            // "S" maps to true and any other non-null code maps to false. A null
                            // codUlt leaves the flag unset.
                            dto.setFlgContSostBenDip("S".equals(dacInfo.getCodUlt()));
                        }
                        dto.setDacInfoContDtaDoc(arrayDACInfo[i].getPkid());
                    }

                }
            }

            // The DTO is returned without its entity id. init sets that id afterwards.
            return dto;
        }
        catch(SagaException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
        catch(RemoteException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
    }


    //---------------------------------------------------------------------------
    // Salva le info di contabilizzazione
    //---------------------------------------------------------------------------
    public boolean salva(AutCFGUserSession session, GpxDTOPersonalizzaContab dto) throws WebException {

        // One holder for each type code. Any holder still null after the scan below means that
        // record does not exist yet and must be created.
        GpxDACInfo dacInfoContOgg = null;
        GpxDACInfo dacInfoContCaE = null;
        GpxDACInfo dacInfoContCaS = null;
        GpxDACInfo dacInfoContDtaDoc = null;
        GpxDACInfo dacInfoContSostBenDip = null;
        GpxDACInfo arrayDACInfo[] = null;

        try {

            // Two business objects are used. blgEnte resolves the entity object, and
            // blgPersonalizza reads and saves the info records.
            final GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
            final GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

            // cerca   ente
            GpxDACEnteaz dacEnteaz = null;

            // Takes all entities visible to the session and picks the one whose pkid equals
            // dto.getEnteaz(). There is no break, so the last match wins. If none matches,
            // dacEnteaz stays null and new records are built with a null entity. A null
            // dto.getEnteaz() throws a NullPointerException here when the array is not empty.
            GpxDACEnteaz enti [] = blgEnte.leggiEnteAz(session);

            if(enti.length > 0) {
                for(GpxDACEnteaz s : enti) {
                    if(dto.getEnteaz().equals(s.getPkid())) {
                        dacEnteaz = s;
                    }
                }
            }

            // legge le info e controlla se esistono

            arrayDACInfo = blgPersonalizza.leggiMultInfo(session, dto.getEnteaz(), Arrays.asList(strCodTpinfoEnte), Arrays.asList(strCodTpinfoNoEnte));

            // ALLINEA VALORI DI ritorno
            if(arrayDACInfo != null && arrayDACInfo.length > 0) {
                // The same code-matching scan as in leggiInfoContab, but it keeps the whole record
                // so it can be updated in place. With duplicate codes the last record is kept.
                for(int i = 0; i < arrayDACInfo.length; i++) {

                    GpxDACInfo dacInfo = arrayDACInfo[i];

                    if(CONTOGG.equals(dacInfo.getCodTpinfo()))
                    {
                        dacInfoContOgg = arrayDACInfo[i];
                    }
                    else if(CONTCAE.equals(dacInfo.getCodTpinfo()))
                    {
                        dacInfoContCaE = arrayDACInfo[i];
                        Long idCausaleE = dacInfo.getQtaUlt() != null ? dacInfo.getQtaUlt().longValue() : null;
                    }
                    else if(CONTCAS.equals(dacInfo.getCodTpinfo()))
                    {
                        dacInfoContCaS = arrayDACInfo[i];
                        Long idCausaleU = dacInfo.getQtaUlt() != null ? dacInfo.getQtaUlt().longValue() : null;
                    }
                    else if(CONTDTADOC.equals(dacInfo.getCodTpinfo()))
                    {
                        dacInfoContDtaDoc = arrayDACInfo[i];
                    }
                    else if(CONTSOSTBENDIP.equals(dacInfo.getCodTpinfo()))
                    {
                        dacInfoContSostBenDip = arrayDACInfo[i];
                    }
                }
            }

            // A missing record is built from scratch. The description and type code both take the
            // code, flgTabella is false, and codValinfo is "-". It is linked to the entity found
            // above. The four blocks that follow repeat this pattern for their own codes.
            if(dacInfoContOgg == null) {
                dacInfoContOgg = new GpxDACInfo();

                dacInfoContOgg.setDesInfo(CONTOGG);
                dacInfoContOgg.setFlgTabella(Boolean.FALSE);
                dacInfoContOgg.setCodTpinfo(CONTOGG);
                dacInfoContOgg.setCodValinfo("-");

                dacInfoContOgg.setEnteaz(dacEnteaz);
            }
            // The subject is always overwritten, so a null subject in the DTO clears the stored
            // one.
            dacInfoContOgg.setDesUlt(dto.getContOggetto());

            GpxDACInfo  s[] = new GpxDACInfo[]{dacInfoContOgg};
            // Each record goes to salvaInfo in its own one-element array. The order is subject,
            // entry causale, exit causale, document date, then flag.
            blgPersonalizza.salvaInfo(session, s);


            if(dacInfoContCaE == null) {
                dacInfoContCaE = new GpxDACInfo();

                dacInfoContCaE.setDesInfo(CONTCAE);
                dacInfoContCaE.setFlgTabella(Boolean.FALSE);
                dacInfoContCaE.setCodTpinfo(CONTCAE);
                dacInfoContCaE.setCodValinfo("-");

                dacInfoContCaE.setEnteaz(dacEnteaz);
            }
            // The Long causale id is stored as a double. For example, 57L is stored as 57.0, and
            // leggiInfoContab turns it back into 57L. A null id clears qtaUlt.
            if(dto.getContcausE() != null) {
                dacInfoContCaE.setQtaUlt((double)dto.getContcausE());
            } else {
                dacInfoContCaE.setQtaUlt(null);
            }
            s = new GpxDACInfo[]{dacInfoContCaE};
            blgPersonalizza.salvaInfo(session, s);


            if(dacInfoContCaS == null) {
                dacInfoContCaS = new GpxDACInfo();

                dacInfoContCaS.setDesInfo(CONTCAS);
                dacInfoContCaS.setFlgTabella(Boolean.FALSE);
                dacInfoContCaS.setCodTpinfo(CONTCAS);
                dacInfoContCaS.setCodValinfo("-");

                dacInfoContCaS.setEnteaz(dacEnteaz);
            }
            // Same conversion for the exit causale. A null id clears the stored value.
            if(dto.getContcausS() != null) {
                dacInfoContCaS.setQtaUlt((double)dto.getContcausS());
            } else {
                dacInfoContCaS.setQtaUlt(null);
            }
            s = new GpxDACInfo[]{dacInfoContCaS};
            blgPersonalizza.salvaInfo(session, s);

            if(dacInfoContDtaDoc == null) {
                dacInfoContDtaDoc = new GpxDACInfo();

                dacInfoContDtaDoc.setDesInfo(CONTDTADOC);
                dacInfoContDtaDoc.setFlgTabella(Boolean.FALSE);
                dacInfoContDtaDoc.setCodTpinfo(CONTDTADOC);
                dacInfoContDtaDoc.setCodValinfo("-");

                dacInfoContDtaDoc.setEnteaz(dacEnteaz);
            }

            // The date is written as dd/MM/yyyy text so that stringToDate in leggiInfoContab and
            // creaDocFinanziaria can parse it. A null date clears codUlt, and desUlt is always
            // cleared.
            dacInfoContDtaDoc.setCodUlt(dto.getDtaDoc() != null ? CmnDateUtil.dateToString(dto.getDtaDoc(), "dd/MM/yyyy") : null);
            dacInfoContDtaDoc.setDesUlt(null);
            s = new GpxDACInfo[]{dacInfoContDtaDoc};
            blgPersonalizza.salvaInfo(session, s);


            if(dacInfoContSostBenDip == null) {
                dacInfoContSostBenDip = new GpxDACInfo();

                dacInfoContSostBenDip.setDesInfo(CONTSOSTBENDIP);
                dacInfoContSostBenDip.setFlgTabella(Boolean.FALSE);
                dacInfoContSostBenDip.setCodTpinfo(CONTSOSTBENDIP);
                dacInfoContSostBenDip.setCodValinfo("-");

                dacInfoContSostBenDip.setEnteaz(dacEnteaz);
            }

            // Both null and false are written as "N", so after any save the flag record always
            // holds "S" or "N".
            dacInfoContSostBenDip.setCodUlt(dto.getFlgContSostBenDip() != null && dto.getFlgContSostBenDip() ? "S" : "N");
            dacInfoContSostBenDip.setDesUlt(null);
            s = new GpxDACInfo[]{dacInfoContSostBenDip};
            blgPersonalizza.salvaInfo(session, s);


            // Reaching this point means every salvaInfo call returned without throwing. No path
            // here returns false.
            return true;
        }
        catch(SagaException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
        catch(RemoteException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
    }


    //---------------------------------------------------------------------------
    // creaDocFinanziaria
    //--------------------------------------------------------------------------

    public GpxDTOPersonalizzaContab creaDocFinanziaria(AutCFGUserSession session, GpxDTOPersonalizzaContab dto) throws WebException {


        // controllo regole di accesso programma
        String codFunzione  = "gpx";
        String codRegola    = "contabilizzazione_retribuzione_gestione";
        // Without the "contabilizzazione_retribuzione_gestione" permission for "gpx", the method
        // returns null before anything is saved or generated.
        boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, codFunzione, codRegola);

        if(!bGestioneCompleta) {
            return null;
        }


        // -------------------------------------
        // Prima salvo la tabella del DTO
        // -------------------------------------
        if(!salva(session, dto)) return null;



        // Holds the DTO form of messages sent back to the client. Each early return stores it in
        // the DTO.
        MsgDTOContainer container = null;

        // Riscont parts handled one after the other. "E" uses the entry causale and "S" uses the
        // exit causale. Generation later calls these sides "E" and "U".
        final String tipiDoc[] = {"E", "S"};
        //prepara container messaggi da passare
        MsgDACContainer msgContainer = new MsgDACContainer();
        // This container serves as the messages for the first generation call when the client has
        // sent no container.
        FinMessages.addMessageNoRollback(msgContainer); //in modalita NON rollback gestiamo il rollback da fuori per le transazioni in corso
        PagDocDescriptor docDesE[] = null;
        PagDocDescriptor docDesU[] = null;
        // A single params object is shared by both generation calls. Only eu and the message
        // container change between them.
        final FinDACGeneraDocumentoParams params = new FinDACGeneraDocumentoParams();

        params.setFromEconomato(false);
        params.setLivelloGenerazione(FinDACGeneraDocumentoParams.LIVELLO_DOCUMENTO);
        params.setControlliCumulativi(true);


        // Empty by default so each updRiscontTestata call can pass an empty array for the side it
        // is not updating.
        CdtDACPkBaseClass[]  elementisalvatiE = {};
        CdtDACPkBaseClass[]  elementisalvatiU = {};

        try {

            final GpxBLGTabBase  blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            final FinBLG finBlg = (FinBLG) CdtBeanBuilder.getBlg(FinBLG.class);

            // Each pass reads the settings again from storage, with the entity id passed as an
            // int. Because salva has just run, these reads reflect the values in the DTO.
            for (String codParte : tipiDoc) {

                List listPagDocDescriptor = new ArrayList();
                // Both causali start as empty objects. If a setting is missing, the empty object
                // is what goes into the document descriptor.
                PagDACCausali causaleE = new PagDACCausali();
                PagDACCausali causaleU = new PagDACCausali();

                // ###############################################################
                // RECUPERO I DATI DI PERSONALIZZA RETRIBUZIONI (mandati)
                // ###############################################################
                // DATI contc causale E
                // ------------------------------------------------
                GpxDACInfo dacInfoCONTCAE=(GpxDACInfo)blgTabBase.readCollection(session, "select a from GpxDACInfo as a where upper(a.codTpinfo)='CONTCAE' and a.enteaz.pkid = ? and a.qtaUlt is not null",new Object[]{dto.getEnteaz().intValue()}).getFirstDAC();
                //DATI contc causale U
                // ------------------------------------------------
                GpxDACInfo dacInfoCONTCAU=(GpxDACInfo)blgTabBase.readCollection(session, "select a from GpxDACInfo as a where upper(a.codTpinfo)='CONTCAS' and a.enteaz.pkid = ? and a.qtaUlt is not null",new Object[]{dto.getEnteaz().intValue()}).getFirstDAC();

                Long idCausaleE = null;
                // A causale is loaded only when the setting exists and has a numeric id. For
                // example, qtaUlt 57.0 reads causale 57.
                if(dacInfoCONTCAE!=null && dacInfoCONTCAE.getPkid()!=null && dacInfoCONTCAE.getQtaUlt()!=null){
                    idCausaleE = dacInfoCONTCAE.getQtaUlt().longValue();
                    causaleE  = (PagDACCausali) blgTabBase.read(session, causaleE, idCausaleE);
                } else {
                    idCausaleE = null;
                }

                Long idCausaleU = null;
                if(dacInfoCONTCAU!=null && dacInfoCONTCAU.getPkid()!=null && dacInfoCONTCAU.getQtaUlt()!=null){
                    idCausaleU = dacInfoCONTCAU.getQtaUlt().longValue();
                    causaleU  = (PagDACCausali) blgTabBase.read(session, causaleU, idCausaleU);
                } else {
                    idCausaleU = null;
                }

                //      DATI contoggetto
                // --------------------------------------------------
                GpxDACInfo dacInfoCONTOGG=(GpxDACInfo)blgTabBase.readCollection(session, "select a from GpxDACInfo as a where upper(a.codTpinfo)='CONTOGG' and a.enteaz.pkid = ? and a.desUlt is not null",new Object[]{dto.getEnteaz().intValue()}).getFirstDAC();
                // The subject becomes the document description, or null if it is not configured.
                String descrizione = (dacInfoCONTOGG!=null && dacInfoCONTOGG.getPkid()!=null && dacInfoCONTOGG.getDesUlt()!=null) ? dacInfoCONTOGG.getDesUlt() : null;

                //      DATI contdtadoc
                // --------------------------------------------------
                GpxDACInfo dacInfoCONTDTADOC=(GpxDACInfo)blgTabBase.readCollection(session, "select a from GpxDACInfo as a where upper(a.codTpinfo)='CONTDTADOC' and a.enteaz.pkid = ? and a.codUlt is not null",new Object[]{dto.getEnteaz().intValue()}).getFirstDAC();
                // The configured document date, if any. When it is null, it is filled with the
                // current date at the first included riscont and kept for the rest of that pass.
                Date dataDoc = (dacInfoCONTDTADOC!=null && dacInfoCONTDTADOC.getPkid()!=null && dacInfoCONTDTADOC.getCodUlt()!=null) ? CmnDateUtil.stringToDate(dacInfoCONTDTADOC.getCodUlt()) : null;



                // RECUPERO I DATI DEL RISCONTO -------------------------------------------------
                for(int i = 0; i < dto.getListaRiscontSelected().size(); i++) {

                    GpxDACRiscont dacRiscont = new GpxDACRiscont();
                    dacRiscont.selTipovoci();
                    // Each selected element is turned into text and then parsed as a Long. A
                    // non-numeric value throws NumberFormatException, which neither catch below
                    // handles.
                    dacRiscont=(GpxDACRiscont) blgTabBase.read(session, dacRiscont, Long.parseLong(dto.getListaRiscontSelected().get(i).toString()));

                    // Only riscont records of the current part that are neither suspended nor
                    // already accounted become documents. All others are skipped silently.
                    if(dacRiscont!=null && dacRiscont.getPkid()!=null && dacRiscont.getCodParte().equals(codParte) && !dacRiscont.getFlgSospeso() && !dacRiscont.getFlgContabilizzato()){

                        PagDocDescriptor docDescriptor = new PagDocDescriptor();
                        docDescriptor.setAppPrefix("fin");
                        // Any part other than "S" gets the entry causale, and "S" gets the exit
                        // causale.
                        docDescriptor.setCausale(!"S".equals(dacRiscont.getCodParte()) ? causaleE : causaleU);
                        docDescriptor.setAnagrafica(dacRiscont.getBeneficiario());

                        if(dataDoc==null){
                            dataDoc = CmnDateUtil.getCurrentDate();
                        }

                        docDescriptor.setDataDoc(dataDoc);
                        docDescriptor.setDes(descrizione);

                        // Each descriptor gets its own no-rollback message container, in the same
                        // mode as the shared one above.
                        MsgDACContainer msgDacContainer = new MsgDACContainer();
                        FinMessages.addMessageNoRollback(msgDacContainer); //in modalita NON rollback gestiamo il rollback da fuori per le transazioni in corso
                        docDescriptor.setMessages(msgDacContainer);

                        ArrayList dets = new ArrayList();
                        // Each document carries exactly one detail. Its amount is the riscont's
                        // impManrev, and its tipo voce is the riscont's tipovoci.
                        PagDocDetail pagDetail = new PagDocDetail();
                        //Importo
                        pagDetail.setImponibile(dacRiscont.getImpManrev());
                        //Codice Tipologia Voce
                        pagDetail.setIdTipoVoce(dacRiscont.getTipovoci().getPkid());
                        //creo assegnazione finanziaria se necessario
                        FinDACBilancioEventiCopFin assegnazione = FinUtils.creaAssegnazioneFinanziariaDaTipoVoce(
                                session,
                                dacRiscont.getTipovoci(),
                                "S".equals(dacRiscont.getCodParte()) ? "U" : "E",
                                dataDoc,
                                null,
                                dacRiscont.getImpManrev()
                        );
                        // A null assignment stops the scan of selected riscont for this pass. The
                        // array set here is replaced after the loop by the descriptors collected
                        // so far, so earlier riscont still get their documents.
                        if(assegnazione==null){
                            if(codParte.equals("E")) {
                                docDesE = new PagDocDescriptor[] {};
                                break;
                            }
                            else {
                                docDesU = new PagDocDescriptor[] {};
                                break;
                            }
                        } else if(assegnazione.getMessages() != null && assegnazione.getMessages().existsNewWarningOrError()){
                            // Any warning or error from building the assignment returns the DTO
                            // with those messages at once, before any document is generated. This
                            // also holds during the "S" pass.
                            container = msgMessagesMapper.toMsgDTOContainer(assegnazione.getMessages());
                            dto.setContainer(container);
                            return dto;
                        }

                        // The search key ties the coverage to its riscont. For example, pkid 42
                        // gives "GPX_42".
                        final String KEY_DOCMANDATO = "GPX_"+dacRiscont.getPkid().toString() ;
                        assegnazione.setChiaveRicerca(KEY_DOCMANDATO);

                        pagDetail.setCoperturaFin(new FinDACBilancioEventiCopFin[] {assegnazione});

                        dets.add(pagDetail);
                        docDescriptor.setDetails(dets);

                        listPagDocDescriptor.add(docDescriptor);
                    }
                }


                // Stores this pass's descriptors for the generation step. The array is empty when
                // no riscont qualified.
                if(codParte.equals("E")) {
                    docDesE = (PagDocDescriptor[]) listPagDocDescriptor.toArray(new PagDocDescriptor[listPagDocDescriptor.size()]);
                } else {
                    docDesU = (PagDocDescriptor[]) listPagDocDescriptor.toArray(new PagDocDescriptor[listPagDocDescriptor.size()]);
                }

            }


            // E ------------------------------------------------
            //prima di chiamare il metodo BLG controllo se l'utente ha già confermato o meno qualche messaggio
            boolean iteraE = true;
            // confirmedE is set only when the client's messages match the new ones.
            boolean confirmedE = false;
            CdtDACList resE;

            // Confirmation loop. The first call has no client container and uses the local one.
            // Later calls pass the client's container, marked as viewed. New errors always go back
            // to the client. New warnings go back the first time. If the client's messages match
            // the new ones, they count as confirmed and the loop ends. Otherwise the new messages
            // go back to the client.
            do
            {
                // On the first call the local container is used. Otherwise the client's returned
                // container is converted and marked as viewed, so messages it already saw can be
                // treated as acknowledged.
                if(dto.getContainer()==null) {
                    params.setMsgContainer(msgContainer);
                } else {
                    MsgDACContainer dacContainer = msgMessagesMapper.toMsgDacContainer(dto.getContainer());
                    dacContainer.setViewed();
                    params.setMsgContainer(dacContainer);
                }


                // Generates the "E" documents from docDesE, which may be an empty array.
                params.setEu("E");
                //genera i documenti
                resE =  finBlg.generaCascataDaDocDescriptors(session, docDesE, params);

                // legge messaggi
                msgContainer = resE.getMessages();

                // A new error always stops processing and is sent back, whether or not the client
                // sent a container.
                if(msgContainer.existsNewError())
                {
                    container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                    dto.setContainer(container);
                    return dto;
                }

                if (msgContainer.existsNewWarningOrError())
                {
                    // First-time warnings are returned so the client can review them and resend
                    // the same container to confirm.
                    if (dto.getContainer()==null)
                    {
                        container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                        dto.setContainer(container);
                        return dto;
                    }
                    else
                    {
                        MsgDACContainer msgFromClient = msgMessagesMapper.toMsgDacContainer(dto.getContainer());

                        // When the client resent exactly the messages produced now, the warnings
                        // count as confirmed and the loop ends. Otherwise the new messages go
                        // back.
                        if (isTwoListCorrisponding(msgContainer.getMessages(), msgFromClient.getMessages()))
                        {
                            confirmedE = true;
                            iteraE = false;
                        }
                        else
                        {
                            if (!confirmedE)
                            {
                                container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                                dto.setContainer(container);
                                return dto;
                            }
                        }
                    }
                }
                else
                {
                    iteraE = false;
                }

            }
            while(iteraE);


            // Stays true unless the "E" header update returns false.
            boolean res = true;
            final GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);


            // The header is updated only if "E" generation returned elements. At this point the U
            // array is still empty.
            if(resE.getList().size()>0){
                elementisalvatiE = new CdtDACPkBaseClass[resE.getList().size()] ;
                elementisalvatiE = (CdtDACPkBaseClass[]) resE.getList().toArray(elementisalvatiE);
                res = blgDoContab.updRiscontTestata(session,dto.getIdContab(),elementisalvatiE,elementisalvatiU);
            }



            // U ------------------------------------------------
            boolean iteraU = true;
            // If the client confirmed "E" warnings, dto.getContainer() still holds that container,
            // so the "U" call below receives it marked as viewed.
            boolean confirmedU = false;
            CdtDACList resU;

            do
            {
                // When the client sent no container, msgContainer holds the container returned by
                // "E" generation, because any new "E" warning would already have returned.
                if(dto.getContainer()==null) {
                    params.setMsgContainer(msgContainer);
                } else {
                    MsgDACContainer dacContainer = msgMessagesMapper.toMsgDacContainer(dto.getContainer());
                    dacContainer.setViewed();
                    params.setMsgContainer(dacContainer);
                }


                // Generates the "U" documents from the "S" part descriptors.
                params.setEu("U");
                //genera i documenti
                resU =  finBlg.generaCascataDaDocDescriptors(session, docDesU, params);

                // legge messaggi
                msgContainer = resU.getMessages();

                // The same error, warning and confirmation handling as in the "E" loop.
                if(msgContainer.existsNewError())
                {
                    container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                    dto.setContainer(container);
                    return dto;
                }

                if (msgContainer.existsNewWarningOrError())
                {
                    if (dto.getContainer()==null)
                    {
                        container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                        dto.setContainer(container);
                        return dto;
                    }
                    else
                    {
                        MsgDACContainer msgFromClient = msgMessagesMapper.toMsgDacContainer(dto.getContainer());

                        if (isTwoListCorrisponding(msgContainer.getMessages(), msgFromClient.getMessages()))
                        {
                            confirmedU = true;
                            iteraU = false;
                        }
                        else
                        {
                            if (!confirmedU)
                            {
                                container = msgMessagesMapper.toMsgDTOContainer(msgContainer);
                                dto.setContainer(container);
                                return dto;
                            }
                        }
                    }
                }
                else
                {
                    iteraU = false;
                }

            }
            while(iteraU);



            // The message container is cleared only after both sides pass, so a successful result
            // carries no messages.
            dto.setContainer(null);

            boolean res1 = true;
            if(resU.getList().size()>0){
                elementisalvatiU = new CdtDACPkBaseClass[resU.getList().size()] ;
                elementisalvatiU = (CdtDACPkBaseClass[]) resU.getList().toArray(elementisalvatiU);
                // The E side is reset to empty so this second update only covers the "U" elements.
                elementisalvatiE = new CdtDACPkBaseClass[] {};
                res1 = blgDoContab.updRiscontTestata(session,dto.getIdContab(),elementisalvatiE,elementisalvatiU);
            }

            // Returns the DTO only if every header update that ran returned true. Otherwise the
            // result is null.
            if(res && res1) {
                return dto;
            }

            return null;

        }
        catch(SagaException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }
        catch(RemoteException ex) {
            throw  MsgExceptionHandler.handle(ex);
        }

    }

    //-------------------------------------------------------------------------------------
    // utilities
    //-------------------------------------------------------------------------------------
    public boolean isTwoListCorrisponding(ArrayList list1, ArrayList list2)
    {
        //se entrambe le liste sono nulle va tutto bene
        if (list1 == null && list2 == null) {
            // Two null lists count as the same messages.
            return true;
        }

        //se una delle due liste è nulla e l'altra no vuol dire che c'è differenza
        if ((list1 == null && list2 != null) || (list1 != null && list2 == null)) {
            // Exactly one null list counts as a difference.
            return false;
        }

        //Se le dimensioni delle liste sono differenti ritorno falso
        if (list1 != null && list2 != null) {
            // Lists of different sizes never match.
            if (list1.size() != list2.size()) {
                return false;
            }
        }

        //Se anche quando controllo i singoli elementi sono differenti ritorno falso
        for (Object itemList1 : list1) {
            //Tutti gli elementi del 1 sono in lista2?
            if (!list2.contains(itemList1)) {
                // Each element of the first list must appear in the second according to equals.
                // Order is ignored, so [a,b] and [b,a] match.
                return false;

            }
        }

        return true;
    }

}
