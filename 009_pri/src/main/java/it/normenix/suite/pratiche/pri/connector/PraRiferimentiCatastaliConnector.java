/*
 * Exposes web-facing operations over the PraDTORiferimentiCatastali rows of a pratica, together
 * with their linked ApeDACRelCat zone and vincolo links, ApeDACImmzon rows and immobili or edifici
 * copied into the pratica. Each operation takes the user session from SessionProvider or from its
 * caller, works through the PraBLG or ApeBLG beans, and maps between DAC and DTO with MapStruct
 * mappers. Remote and Saga failures are rethrown through MsgExceptionHandler.handle. Saving a row
 * first makes sure it has a proge, reusing the pratica's first ApeDACProge or inserting one.
 * enumeraParticelle builds unsaved rows over numeric ranges, and saveEnumeraParticelle then
 * persists them in one call. Deleting a row first clears its titcat rows and deletes its relcats.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.core.territorio.pri.mapper.TerAccessiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOImmzon;
import it.normenix.suite.pratiche.pri.dto.ApeDTORelCat;
import it.normenix.suite.pratiche.pri.dto.EdiImmDTOGrid;
import it.normenix.suite.pratiche.pri.dto.PraDTOImmobiliCopy;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.dto.PraDTORiferimentiCatastali;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOComuniCatComboValues;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOEnumeraParticelle;
import it.normenix.suite.pratiche.pri.mapper.ApeImmzonMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeRelCatMapper;
import it.normenix.suite.pratiche.pri.mapper.PraRiferimentiCatastaliMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOCategorieCatLite;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACEdifici;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCdu;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTitcat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeG6catPaginatorPlugin;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeImmzonPaginatorPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Binds CdtCrudConnector to PraBLG, PraDTORiferimentiCatastali, PraDACRiferimentiCatastali and
 * PraRiferimentiCatastaliMapper, so the inherited save, delete, getBlg() and getMapper() used
 * below work on these rows; the zone, vincolo and immzon helpers reuse the same getBlg() for Ape
 * DAC classes too.
 */
public class PraRiferimentiCatastaliConnector extends CdtCrudConnector<PraBLG, PraDTORiferimentiCatastali, PraDACRiferimentiCatastali, PraRiferimentiCatastaliMapper> {

    /**
     * Only forwards the four class tokens to CdtCrudConnector; no state of its own is set.
     */
    public PraRiferimentiCatastaliConnector(Class<PraBLG> ejbClass, Class<PraDTORiferimentiCatastali> dtoClass, Class<PraDACRiferimentiCatastali> dacClass, Class<PraRiferimentiCatastaliMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Before the inherited save, initInterventoCreate may attach, and if needed create, an
     * ApeDACProge. A row saved through this method therefore carries a proge whenever its pratica
     * has dati progetto or its conces is a CDU; with neither, the row is saved as received.
     */
    @Override
    public PraDTORiferimentiCatastali save(PraDTORiferimentiCatastali riferimentoCatastale) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        initInterventoCreate(session, riferimentoCatastale);
        riferimentoCatastale = (PraDTORiferimentiCatastali) super.save(riferimentoCatastale);
        return riferimentoCatastale;
    }

    /**
     * Fills rifCat.proge only when it is null and the pratica either has dati progetto or its
     * conces is a CDU. It takes the pratica's first ApeDACProge ordered by numint then pkid, and
     * inserts one with numint 1 only when there is none. It returns rifCat.getProge(): the value
     * already set, the new link, or null when neither condition holds. saveEnumeraParticelle and
     * salvaProgeRiferimentiCatastali copy that value onto other rows.
     */
    private CdtDTOPkLite initInterventoCreate(AutCFGUserSession session, PraDTORiferimentiCatastali rifCat) throws WebException {

        try {

            ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
            // An existing proge is never replaced, so calling this twice on the same DTO does no
            // second lookup or insert.
            if (rifCat.getProge() == null) {

                // Both the dati-progetto check and the conces lookup use the pratica pkid, so
                // rifCat.getPratica() must be set before any save through this class.
                boolean hasDatiProgetto = PraPriUtils.getUbicazioniConnector().hasDatiProgetto(rifCat.getPratica().getPkid());
                ApeDACConces conces = Ap1PraUtils.getConces(session, rifCat.getPratica().getPkid(), false);

                // Either condition alone is enough; the conces read above is also the one the new
                // proge is linked to.
                if (hasDatiProgetto || Ap1Utils.isCDU(session, conces)) {

                    CdtDTOPkLite firstProgeDto = new CdtDTOPkLite();
                    CdtDACQuery query = new CdtDACQuery();
                    // Ordering by numint and then pkid makes the pick repeatable: with rows numint
                    // 2 pkid 40 and numint 1 pkid 55, pkid 55 is chosen.
                    query
                            .select("a")
                            .from("ApeDACProge a left join fetch a.pratica")
                            .where("a.pratica.pkid = ? ")
                            .orderBy("a.numint, a.pkid ASC");
                    query.addParam(rifCat.getPratica().getPkid());

                    // getFirstDAC gives the first row of the ordered result, or null when the
                    // pratica has none, which sends control to the insert branch.
                    ApeDACProge firstProgeDAC = (ApeDACProge) apeBLG.readCollection(session, query).getFirstDAC();

                    if (firstProgeDAC != null) {

                        firstProgeDto.setPkid(firstProgeDAC.getPkid());
                        firstProgeDto.setAsString(firstProgeDAC.toString(session));
                        rifCat.setProge(firstProgeDto);
                    } else {
                        // The new proge takes both its conces and its pratica from the conces read
                        // above, not from rifCat. It starts with numint 1 and the current date as
                        // dataIns, and the instance returned by apeBLG.save supplies the pkid.
                        ApeDACProge newProge = new ApeDACProge();
                        newProge.setConces(conces);
                        newProge.setPratica(conces.getPratica());
                        newProge.setCreated();
                        newProge.setDataIns(Ap1Utils.getDataCorrente());
                        newProge.setNumint(Long.valueOf(1));
                        newProge = (ApeDACProge) apeBLG.save(session, newProge);
                        firstProgeDto.setPkid(newProge.getPkid());
                        firstProgeDto.setAsString(newProge.toString(session));
                        rifCat.setProge(firstProgeDto);
                    }
                }
            }

        } catch (RemoteException e) {
            // If apeBLG.save fails, the exception is rethrown before rifCat.proge is set, so the
            // DTO stays without a proge.
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return rifCat.getProge();
    }

    /**
     * Builds the combo data the form needs, keyed by code. TIPOCT is always present and FONTE only
     * when params ends up with an appPrefix. COMCAT and QUALITA appear only when there is an
     * appPrefix and lite mode is off, so a caller must treat every key except TIPOCT as possibly
     * missing.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
        // TIPOCT needs only the session, so it is added before params is initialised.
        result.put("TIPOCT", PraPriTabellati.cbeToCbeDto(ApeDACG6cat.getTipoctComboValuesStatic(session)));
        // Runs before the appPrefix test, so anything it sets on params counts for the branches
        // below.
        PraCoreUtils.initParamsPraticaTabs(session, params);

        if (params.getAppPrefix() != null) {
            // With no procedimento the FONTE list is read with a null procedimento id.
            Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
            result.put("FONTE", PraPriTabellati.getCbeTabellatoTipo(session, "G6324", idProc));

            // Lite mode skips the two lists that need the comune ISTAT code and the qualita read.
            if (!params.isLiteMode()) {
                try {
                    Long comuneIstat = Ap1Utils.getCodComuneIstat(session, params.getAppPrefix());
                    // The ISTAT code read for the same appPrefix is passed negated to
                    // getComCatComboValues.
                    result.put("COMCAT", PraPriTabellati.cbeToCbeDto(Ap1TerUtils.getComCatComboValues(session, params.getAppPrefix(), -comuneIstat, false)));
                    result.put("QUALITA", PraPriTabellati.cbeToCbeDto(Ap1TerUtils.getQualitaPkidComboValues(session)));
                } catch (SagaException e) {
                    throw MsgExceptionHandler.handle(e);
                } catch (RemoteException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }
        }

        return result;
    }

    /**
     * Static, so it needs no connector instance. It reads the session itself, asks ApeService's
     * bean for the combo elements filtered by the given catasto code and comune description, then
     * converts them to DTO elements.
     */
    public static PraDTOCtlComboboxDataSourceElement[] getTerComuniCatComboValues(PraDTOComuniCatComboValues params) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        CtlComboBoxElement[] elementiCombo;
        try {
            elementiCombo = ApeService.getBLG().getTerComuniCatComboValues(session, params.getCodCatComune(), params.getDesComune());
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return PraPriTabellati.cbeToCbeDto(elementiCombo);
    }

    /**
     * Loads the rows of a pratica through getPraDACRiferimentiCatastalis and stamps each with the
     * appPrefix and sigla of the pratica's procedimento. For rows with an accesso, it re-reads the
     * accesso and copies via, civico, lettera, interno and piano onto the row before mapping to
     * DTOs. It never returns null: no rows gives a new empty list.
     */
    public List<PraDTORiferimentiCatastali> listaRiferimentiCatastali(PraPraticheDatasourceParams paramsDS) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        try {

            List<PraDACRiferimentiCatastali> result = getPraDACRiferimentiCatastalis(session, paramsDS);
            // The procedimento is read once per call, before the emptiness check, and shared by
            // every row.
            PraDACProcedimenti proc = PraCoreUtils.getProcedimentoByIdPratica(session, paramsDS.getIdPratica());

            if (result != null && result.size() > 0) {

                for (PraDACRiferimentiCatastali s : result) {
                    s.setAppPrefix(proc.getAppPrefix());
                    s.setSiglaMacrotipo(proc.getSigla());

                    if (s.getAccesso() != null) {
                        // The accesso on the row is replaced by the freshly read one, and its
                        // area's short description becomes the via text.
                        TerDACAccessi accesso = Ap1TerUtils.readAccesso(session, s.getAccesso());
                        s.setAccesso(accesso);
                        s.setVia(accesso.getArea().getDesBreve());
                        // civico on the accesso is a string; getIntegerDaStringaMista turns it
                        // into the integer civico the row holds, while lettera is copied
                        // separately.
                        s.setCivico(Ap1Utils.getIntegerDaStringaMista(accesso.getCivico()));
                        s.setLettera(accesso.getLettera());
                        s.setInterno(accesso.getInterno());
                        s.setPiano(accesso.getPiano());
                    }
                }

                // Mapping happens after the loop, so the DTOs carry the values set above and not
                // only those read from the database.
                return getMapper().toDTO(result);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return new ArrayList<>();
    }

    /**
     * Builds the HQL for the rows of one pratica with the listed associations fetched. It adds an
     * optional tipoct in-list, the filters from componiFiltro and an order by from getOrderBy that
     * defaults to pkid. Placeholders and params grow together, so their order must match, with the
     * pratica id always first.
     */
    private List<PraDACRiferimentiCatastali> getPraDACRiferimentiCatastalis(AutCFGUserSession session, PraPraticheDatasourceParams paramsDS) throws RemoteException, SagaException {
        String query = " select a "
                + " from PraDACRiferimentiCatastali a "
                + " left join fetch a.categoria "
                + " left join fetch a.qualita "
                + " left join fetch a.tabeserifcat "
                + " left join fetch a.edificio "
                + " left join fetch a.immobile "
                + " left join fetch a.proge "
                + " where a.pratica.pkid = ? ";

        // Raw list because it mixes the Long pratica id with String tipoct values and whatever
        // componiFiltro appends.
        List params = new ArrayList();
        params.add(paramsDS.getIdPratica());

        // A null or empty tipoct array adds no condition, so every tipoct of the pratica is
        // returned.
        if (paramsDS.getTipoct() != null && paramsDS.getTipoct().length > 0) {
            query += " and a.tipoct in ( ";

            for (String tipoct : paramsDS.getTipoct()) {
                query += "?,";
                params.add(tipoct);
            }
            // Drops the trailing comma: for tipoct {"1","2"} the text becomes " and a.tipoct in (
            // ?,? ) " and params become [idPratica, "1", "2"].
            query = query.substring(0, query.length() - 1) + " ) ";
        }

        // componiFiltro receives the same params list, so any placeholders it adds get their
        // values appended after the tipoct ones.
        query = PraCoreUtils.componiFiltro(paramsDS, query, params, "a");
        query += ("order by " + PraCoreUtils.getOrderBy(paramsDS, "a", "pkid"));

        return ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
    }
    
    /**
     * Returns the accesso of the pratica's ubicazione with the lowest pkid among those that have
     * one, or null when none does.
     */
    public CdtDTOPkLite getAccessoPratica(Long idPratica) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        CdtDTOPkLite accessoDTO = null;

        try {
            TerDACAccessi accessoDAC = (TerDACAccessi) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(
                    session, new CdtReadCollectionParams(
                            " select a.accesso "
                            + "            from PraDACUbicazioni a     "
                            + "     where a.accesso is not null "
                            + " and a.pratica.pkid = ?      "
                            + "  order by a.pkid            ", idPratica));

            if (accessoDAC != null) {
                // The session, area and comune are set before dacToDtoPkLite. The PkLite is
                // therefore built after area and comune have been read through Ap1TerUtils, not
                // left as the query returned them.
                accessoDAC.setUserSession(session);
                accessoDAC.setArea(Ap1TerUtils.readArea(session, accessoDAC.getAreaSenzaFittizio()));
                accessoDAC.setComune(Ap1TerUtils.readComune(session, accessoDAC.getComuneSenzaFittizio()));

                accessoDTO = PraCoreUtils.dacToDtoPkLite(accessoDAC);
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return accessoDTO;
    }

    /**
     * Reads one TerDACCategorieCat by pkid and copies its pkid, toString text, classe and
     * categoria code into the lite DTO.
     */
    public PraDTOCategorieCatLite getCategoriaCatLite(Long pkid) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        PraDTOCategorieCatLite categoriaCatDTO = null;
        try {
            TerDACCategorieCat categorieCatDAC = (TerDACCategorieCat) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, new TerDACCategorieCat(), pkid);

            categoriaCatDTO = new PraDTOCategorieCatLite();
            categoriaCatDTO.setPkid(categorieCatDAC.getPkid());
            categoriaCatDTO.setAsString(categorieCatDAC.toString());
            categoriaCatDTO.setClasse(categorieCatDAC.getClasse());
            categoriaCatDTO.setCategoriaCod(categorieCatDAC.getCategoria());

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return categoriaCatDTO;
    }

    /**
     * Resolves a catasto code to the comune whose dataFin is null. A null code, no match or more
     * than one match all give null, so a caller gets a comune only when exactly one active row has
     * that code.
     */
    public CdtDTOPkLite getComuneComcat(String comcat) throws WebException {
        if (comcat != null) {

            AutCFGUserSession session = SessionProvider.getUserSession();
            try {
                List<TerDACComuni> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(
                        session, new CdtReadCollectionParams(" select a from TerDACComuni a where a.codiceCatasto = ? and a.dataFin is null ", comcat)
                );

                // Zero or several active comuni with the code both give null, since the code
                // cannot be resolved to a single one.
                if (result.size() != 1) {
                    return null;
                }

                TerDACComuni comune = result.get(0);
                // The session is set on the entity before dacToDtoPkLite builds the PkLite from
                // it.
                comune.setUserSession(session);

                return PraCoreUtils.dacToDtoPkLite(comune);

            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return null;
    }

    /**
     * Builds unsaved rows for every combination in the requested ranges. The catasto tavolare
     * variant also enumerates den and pm and fills tav; the other one enumerates sub and fills sez
     * and sezCensuaria. Nothing is stored here; saveEnumeraParticelle persists the list.
     */
    public List<PraDTORiferimentiCatastali> enumeraParticelle(PraDTOEnumeraParticelle enumeraParticelle) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        //se è tavolare
        if (enumeraParticelle.getCatastoTavolare()) {
            return generaRigheTav(session, enumeraParticelle);
        } else {
            return generaRighe(session, enumeraParticelle);
        }
    }

    /**
     * Enumerates particella from partDa to partA inclusive and, when subDa is given, sub from
     * subDa to subA for each particella. Every row shares comcat, tipoct, sez, sezCens, fog,
     * pratica, proge and accesso. partDa and partA must be set, and a partDa greater than partA
     * gives an empty list.
     */
    private List<PraDTORiferimentiCatastali> generaRighe(AutCFGUserSession session, PraDTOEnumeraParticelle enumeraParticelle) throws WebException {

        List<PraDTORiferimentiCatastali> listaRiferimentiCatastali = new ArrayList<>();
        String comcat = enumeraParticelle.getComcat();
        String tipoct = enumeraParticelle.getTipoct();
        String sez = enumeraParticelle.getSez();
        String sezCens = enumeraParticelle.getSezCens();
        String fog = enumeraParticelle.getFog();

        try {
            // The conces is read once and reused for every row's conces link and nprat.
            ApeDACConces conces = Ap1PraUtils.getConces(session, enumeraParticelle.getPratica().getPkid(), false);
            int partda = enumeraParticelle.getPartDa().intValue();
            int parta = enumeraParticelle.getPartA().intValue();
            // An absent sub bound becomes 0, which the loop below treats as no sub at all.
            int subda = enumeraParticelle.getSubDa() != null ? enumeraParticelle.getSubDa().intValue() : 0;
            int suba = enumeraParticelle.getSubA() != null ? enumeraParticelle.getSubA().intValue() : 0;

            for (; partda <= parta; partda++) {
                // Example: particelle 10 to 11 with sub 1 to 2 give four rows in the order (10,1),
                // (10,2), (11,1), (11,2); without subDa the same range gives two rows, 10 and 11,
                // with sub unset.
                if (subda != 0) {
                    for (; subda <= suba; subda++) {
                        listaRiferimentiCatastali.add(aggiungiRighe(conces, enumeraParticelle.getPratica(), enumeraParticelle.getProge(), enumeraParticelle.getAccesso(), comcat, tipoct, sez, sezCens, null, fog, new Long(partda), null, new Long(subda), null));
                    }
                    // The inner loop leaves subda past subA, so it is put back to subDa before the
                    // next particella; otherwise only the first particella would get sub rows.
                    subda = enumeraParticelle.getSubDa().intValue();
                } else {
                    listaRiferimentiCatastali.add(aggiungiRighe(conces, enumeraParticelle.getPratica(), enumeraParticelle.getProge(), enumeraParticelle.getAccesso(), comcat, tipoct, sez, sezCens, null, fog, new Long(partda), null, null, null));
                }
            }
            return listaRiferimentiCatastali;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Works like generaRighe over four nested ranges, particella, den, sub and pm, with tav filled
     * and sez and sezCensuaria left null. An absent lower bound starts its counter at 0 and an
     * absent upper bound makes it 0. The row count is the product of the range sizes: particella 5
     * to 5, den 1 to 2, sub and pm absent give two rows, (5,1,null,null) and (5,2,null,null).
     */
    private List<PraDTORiferimentiCatastali> generaRigheTav(AutCFGUserSession session, PraDTOEnumeraParticelle enumeraParticelle) throws WebException {

        List<PraDTORiferimentiCatastali> listaRiferimentiCatastali = new ArrayList<>();

        try {
            ApeDACConces conces = Ap1PraUtils.getConces(session, enumeraParticelle.getPratica().getPkid(), false);
            String comcat = enumeraParticelle.getComcat();
            String tipoct = enumeraParticelle.getTipoct();
            String fog = enumeraParticelle.getFog();
            String tav = enumeraParticelle.getTav();
            int partda = enumeraParticelle.getPartDa().intValue();
            int parta = enumeraParticelle.getPartA().intValue();
            int subda = enumeraParticelle.getSubDa() != null ? enumeraParticelle.getSubDa().intValue() : 0;
            int suba = enumeraParticelle.getSubA() != null ? enumeraParticelle.getSubA().intValue() : 0;
            // A range with only its upper bound, for example denDa absent and denA 2, runs 0, 1,
            // 2, so its first row has den null and the following rows den 1 and 2.
            int denda = enumeraParticelle.getDenDa() != null ? enumeraParticelle.getDenDa().intValue() : 0;
            int dena = enumeraParticelle.getDenA() != null ? enumeraParticelle.getDenA().intValue() : 0;
            int porzda = enumeraParticelle.getPmDa() != null ? enumeraParticelle.getPmDa().intValue() : 0;
            int porza = enumeraParticelle.getPmA() != null ? enumeraParticelle.getPmA().intValue() : 0;
            // These are reassigned on every pass before aggiungiRighe reads them, so no value
            // carries over from one row to the next.
            Long part = null;
            Long den = null;
            Long sub = null;
            Long porz = null;

            for (; partda <= parta; partda++) {

                for (; denda <= dena; denda++) {

                    for (; subda <= suba; subda++) {

                        for (; porzda <= porza; porzda++) {

                            // Only part is always set. den, sub and porz are null while their
                            // counter is zero, so a dimension whose bounds are both absent stays
                            // null in every row.
                            part = new Long(partda);

                            if (denda != 0) {
                                den = new Long(denda);
                            } else {
                                den = null;
                            }

                            if (subda != 0) {
                                sub = new Long(subda);
                            } else {
                                sub = null;
                            }

                            if (porzda != 0) {
                                porz = new Long(porzda);
                            } else {
                                porz = null;
                            }

                            listaRiferimentiCatastali.add(aggiungiRighe(conces, enumeraParticelle.getPratica(), enumeraParticelle.getProge(), enumeraParticelle.getAccesso(), comcat, tipoct, null, null, tav, fog, part, den, sub, porz));
                        }
                        // porzda is put back to its start value, pmDa or 0 when absent, so the
                        // next sub value runs the full pm range again.
                        if (porzda != 0) {
                            porzda = enumeraParticelle.getPmDa() != null ? enumeraParticelle.getPmDa().intValue() : 0;
                        } else {
                            porzda = 0;
                        }
                    }
                    // The same reset for sub, before the next den value.
                    if (subda != 0) {
                        subda = enumeraParticelle.getSubDa() != null ? enumeraParticelle.getSubDa().intValue() : 0;
                    } else {
                        subda = 0;
                    }
                }
                // The same reset for den, before the next particella.
                if (denda != 0) {
                    denda = enumeraParticelle.getDenDa() != null ? enumeraParticelle.getDenDa().intValue() : 0;
                } else {
                    denda = 0;
                }
            }
            return listaRiferimentiCatastali;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds one new DTO marked created and not yet saved. The conces becomes a PkLite with its
     * pkid and toString text and also supplies nprat. par and sub are stored as strings and only
     * when non-null, while den and pm are set as Long even when null. flgRifdef starts false.
     */
    private PraDTORiferimentiCatastali aggiungiRighe(ApeDACConces conces, CdtDTOPkLite pratica, CdtDTOPkLite proge, CdtDTOPkLite accesso, String comcat, String tipoct, String sez, String sezCens, String tav, String fog, Long par, Long den, Long sub, Long porz) {

        PraDTORiferimentiCatastali riferimentoCatastale = new PraDTORiferimentiCatastali();

        CdtDTOPkLite concesPkLite = new CdtDTOPkLite();
        concesPkLite.setPkid(conces.getPkid());
        concesPkLite.setAsString(conces.toString());

        riferimentoCatastale.setCreated();
        riferimentoCatastale.setPratica(pratica);
        riferimentoCatastale.setConces(concesPkLite);
        riferimentoCatastale.setProge(proge);
        riferimentoCatastale.setNprat(conces.getNprat());
        riferimentoCatastale.setComcat(comcat);
        riferimentoCatastale.setTipoct(tipoct);
        riferimentoCatastale.setFog(fog);
        riferimentoCatastale.setSez(sez);
        riferimentoCatastale.setSezCensuaria(sezCens);
        riferimentoCatastale.setPartav(tav);
        if (par != null) {
            riferimentoCatastale.setPar(par.toString());
        }
        riferimentoCatastale.setDen(den);
        if (sub != null) {
            riferimentoCatastale.setSub(sub.toString());
        }
        riferimentoCatastale.setPm(porz);
        riferimentoCatastale.setAccesso(accesso);
        riferimentoCatastale.setFlgRifdef(false);

        return riferimentoCatastale;
    }

    /**
     * Persists rows built by enumeraParticelle in one updateCollection call; an empty list returns
     * at once with nothing saved. Only the first row's proge is checked. When it is null,
     * initInterventoCreate runs on that row, and the resulting proge, possibly still null, is
     * copied onto every row. The method returns the list it received, not the saved entities.
     */
    public List<PraDTORiferimentiCatastali> saveEnumeraParticelle(List<PraDTORiferimentiCatastali> rifCatList) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        if (rifCatList.size() > 0) {

            try {

                PraDTORiferimentiCatastali rifCat = rifCatList.get(0);

                //controlla che il riferimento abbia l'intervento, altrimenti lo crea
                if (rifCat.getProge() == null) {
                    initInterventoCreate(session, rifCat);

                    // Every row receives the first row's proge, including rows that had a proge of
                    // their own.
                    for (PraDTORiferimentiCatastali el : rifCatList) {
                        el.setProge(rifCat.getProge());
                    }
                }

                ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).updateCollection(session, getMapper().toDAC(rifCatList));
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return rifCatList;
    }

    /**
     * Zone relcats of a single row, its pkid used as the ApeDACG6cat key, sorted by pkid and
     * mapped to DTOs.
     */
    public List<ApeDTORelCat> getZone(Long pkid) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<ApeDACRelCat> result = getZoneDACList(session, pkid);
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            orderRelCat(result);
            return mapper.toDTO(result);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Zone relcats of every row of the pratica whose tipoct is "1" or "2", gathered row by row and
     * then sorted by pkid across all rows. Relcats of different rows therefore end up interleaved
     * by pkid.
     */
    public List<ApeDTORelCat> getZoneByPratica(Long pkidPratica) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<ApeDACRelCat> zoneList = getZoneList(session, pkidPratica);
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            orderRelCat(zoneList);
            return mapper.toDTO(zoneList);
        } catch (SagaException e) {

            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reuses listaRiferimentiCatastali, which also re-reads each row's accesso, and then issues
     * one zone read per row, so the work grows with the number of rows.
     */
    private List<ApeDACRelCat> getZoneList(AutCFGUserSession session, Long pkidPratica) throws WebException, SagaException {

        PraPraticheDatasourceParams paramsDS = new PraPraticheDatasourceParams();
        paramsDS.setIdPratica(pkidPratica);
        String[] tipoact = new String[2];
        tipoact[0] = "1";
        tipoact[1] = "2";
        paramsDS.setTipoct(tipoact);
        List<PraDTORiferimentiCatastali> result = listaRiferimentiCatastali(paramsDS);
        List<ApeDACRelCat> zoneList = new ArrayList<>();

        // Rows come in the order listaRiferimentiCatastali returns; the sort done by the caller
        // decides the final order.
        for (PraDTORiferimentiCatastali row : result) {
            zoneList.addAll(getZoneDACList(session, row.getPkid()));
        }
        return zoneList;
    }

    /**
     * Sorts in place by ascending pkid; compareTo on getPkid() needs every element to have a
     * non-null pkid.
     */
    private void orderRelCat(List<ApeDACRelCat> zoneList) {
        Collections.sort(zoneList, new Comparator<ApeDACRelCat>() {
            @Override
            public int compare(ApeDACRelCat o1, ApeDACRelCat o2) {
                return o1.getPkid().compareTo(o2.getPkid());
            }
        });
    }

    /**
     * The vincoli counterpart of getZoneByPratica: the same rows, the same per-row gathering and
     * the same pkid sort.
     */
    public List<ApeDTORelCat> getVincoliByPratica(Long pkidPratica) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<ApeDACRelCat> vincoliList = getVincoliList(session, pkidPratica);
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            orderRelCat(vincoliList);
            return mapper.toDTO(vincoliList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Selects the same rows as getZoneList and reads vincolo relcats instead of zone ones for each
     * row.
     */
    private List<ApeDACRelCat> getVincoliList(AutCFGUserSession session, Long pkidPratica) throws WebException, SagaException {
        PraPraticheDatasourceParams paramsDS = new PraPraticheDatasourceParams();
        paramsDS.setIdPratica(pkidPratica);
        String[] tipoact = new String[2];
        tipoact[0] = "1";
        tipoact[1] = "2";
        paramsDS.setTipoct(tipoact);
        List<PraDTORiferimentiCatastali> result = listaRiferimentiCatastali(paramsDS);
        List<ApeDACRelCat> vincoliList = new ArrayList<>();

        for (PraDTORiferimentiCatastali row : result) {
            vincoliList.addAll(getVincoliDACList(session, row.getPkid()));
        }
        return vincoliList;
    }

    /**
     * A transient ApeDACG6cat carrying only the pkid is enough for the plugin to look up the zone
     * relcats of that row.
     */
    private List<ApeDACRelCat> getZoneDACList(AutCFGUserSession session, Long pkid) throws SagaException {
        ApeDACG6cat cat = new ApeDACG6cat();
        cat.setPkid(pkid);
        return ApeG6catPaginatorPlugin.getListaRelCatZone(session, cat);
    }

    /**
     * The vincoli counterpart of getZone for a single row pkid; deleteRiferimentoCatastale uses
     * both to count what hangs on a row.
     */
    public List<ApeDTORelCat> getVincoli(Long pkid) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<ApeDACRelCat> result = getVincoliDACList(session, pkid);
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            orderRelCat(result);
            return mapper.toDTO(result);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Uses the same transient key as getZoneDACList to read vincolo relcats.
     */
    private List<ApeDACRelCat> getVincoliDACList(AutCFGUserSession session, Long pkid) throws SagaException {
        ApeDACG6cat cat = new ApeDACG6cat();
        cat.setPkid(pkid);
        return ApeG6catPaginatorPlugin.getListaRelCatVincoli(session, cat);
    }

    /**
     * For a CDU conces, links the row to an ApeDACProge of its pratica, creating a bare one with
     * only conces and pratica when none exists, then goes through save. Because proge is then
     * already set, initInterventoCreate inside save leaves it alone. For any other conces, save
     * decides by itself whether to attach a proge.
     */
    public PraDTORiferimentiCatastali saveRiferimentoCatastale(AutCFGUserSession session, PraDTORiferimentiCatastali riferimentoCatastale) throws WebException {
        try {
            ApeDACConces conces = Ap1PraUtils.getConces(session, riferimentoCatastale.getPratica().getPkid(), false);
            Boolean isCdu = Ap1Utils.isCDU(session, conces);
            if (isCdu) {
                CdtDACQuery query = new CdtDACQuery();
                query
                        .select("p")
                        .from("ApeDACProge p")
                        .where("p.pratica.pkid = ?");
                query.addParam(riferimentoCatastale.getPratica().getPkid());
                // This query has no order by, so with several proge rows the one used is whatever
                // readCollection lists first.
                ApeDACProge proge = (ApeDACProge) getBlg().readCollection(session, query).getFirstDAC();
                //Se il proge non c'è lo creo
                if (proge == null) {
                    // Unlike initInterventoCreate, the pratica here comes from the pratiche
                    // connector by the row's pratica pkid, and no numint or dataIns is set.
                    PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, riferimentoCatastale.getPratica().getPkid());
                    proge = new ApeDACProge();
                    proge.setConces(conces);
                    proge.setPratica(pratica);
                    proge = (ApeDACProge) getBlg().save(session, proge);
                }
                // Both idProge and the proge PkLite are set; the PkLite carries only the pkid,
                // without the string form.
                riferimentoCatastale.setIdProge(proge.getPkid());
                CdtDTOPkLite progeLite = new CdtDTOPkLite();
                progeLite.setPkid(proge.getPkid());
                riferimentoCatastale.setProge(progeLite);

            }
            // save runs in both branches, so the non-CDU path still gets the proge handling of
            // initInterventoCreate.
            return save(riferimentoCatastale);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            // A WebException from save also goes through MsgExceptionHandler.handle, like the bean
            // exceptions.
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Deletes a row after clearing what depends on it. Titcat rows are detached first, then every
     * zone and vincolo relcat on the row is deleted, and finally the row itself. When relcats
     * existed, the caller gets back its own DTO with one message per kind giving the count. When
     * none existed, the empty message container is set on the input and the inherited delete's
     * result is returned.
     */
    public PraDTORiferimentiCatastali deleteRiferimentoCatastale(AutCFGUserSession session, PraDTORiferimentiCatastali riferimentoCatastale) throws WebException {
        try {
            // Titcat rows are detached before anything else, so none of them still points at the
            // row when it is deleted.
            eliminaRiferimentoTitCat(session, riferimentoCatastale.getPkid());

            MsgDACContainer container = new MsgDACContainer();

            //vado a cercare le zone e i vincoli
            List<ApeDTORelCat> zoneList = getZone(riferimentoCatastale.getPkid());
            List<ApeDTORelCat> vincoliList = getVincoli(riferimentoCatastale.getPkid());
            //in entrambe le liste sono elementi RelCat
            List<ApeDTORelCat> relCatList = new ArrayList<>();
            // Vincoli go first and zones after, which is also the order in which they are deleted
            // below. For 2 zones and 1 vincolo the list holds 3 relcats and two messages are
            // added.
            relCatList.addAll(vincoliList);
            relCatList.addAll(zoneList);
            //se esistono aggiungo al clop un messaggio di errore
            if (!zoneList.isEmpty()) {
                // addNoThrow only records the message; the count goes in as the zonaNumber
                // parameter of the existZone text.
                container.addNoThrow(new MsgDACMessage(1, PraRiferimentiCatastaliConnector.class, "existZone",
                        new LocParameter("zonaNumber", zoneList.size())));
            }

            //se esistono aggiungo al clop un messaggio di errore
            if (!vincoliList.isEmpty()) {
                container.addNoThrow(new MsgDACMessage(1, PraRiferimentiCatastaliConnector.class, "existVincoli",
                        new LocParameter("vincoloNumber", vincoliList.size())));
            }

            //adesso so che se ho messaggi significa che esistono zone e vincoli
            MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
            // Messages are set on the DTO before either branch, so the caller also sees them in
            // the branch that returns the input DTO.
            riferimentoCatastale.setMessages(mapper.toMsgDTOContainer(container));

            //se non ho messaggi allora posso direttamente cancellare l'elmento
            if (container.getMessages().isEmpty()) {
                // With no relcats, the row is deleted directly and the inherited delete's return
                // value is passed back.
                return (PraDTORiferimentiCatastali) super.delete(riferimentoCatastale);
            } else {
                // se ho dei messaggi cancello tutte le zone agganciate
                eliminaZonaEVincoli(session, relCatList);
                // cancello l'elemento
                super.delete(riferimentoCatastale);
                //e restiturisco i messaggi
                return riferimentoCatastale;
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Deletes relcats one by one, in list order, through deleteZoneVincoli. The first failure is
     * thrown, and the remaining relcats are not deleted.
     */
    private void eliminaZonaEVincoli(AutCFGUserSession session, List<ApeDTORelCat> relCatList) throws WebException {
        for (ApeDTORelCat relCat : relCatList) {
            deleteZoneVincoli(session, relCat);
        }
    }

    /**
     * Static helper that returns the immzon rows of the g6cat's immobile, optionally limited to
     * those valid on cduData. Rows are ordered by tipo, newest dataIni first, then dataFin, and
     * each one is passed through readConProxy. It returns null, not an empty list, when the g6cat,
     * its immobile or that immobile's pkid is missing.
     */
    public static List<ApeDACImmzon> getListaImmzon(AutCFGUserSession session, PraBLG bean, ApeDACG6cat g6cat, Date cduData) throws SagaException, RemoteException {
        List<ApeDACImmzon> lista = null;
        if (g6cat != null && g6cat.getImm() != null && g6cat.getImm().getPkid() != null) {
            List params = new ArrayList();

            String query = " select i "
                + "                  from ApeDACImmzon i       "
                + " where i.immobile.pkid = ? ";
            params.add(g6cat.getImm().getPkid());

            //filtro di validità alla data indicata
            if (cduData != null) {
                // Open ends count as valid, so a row with null dataIni and a dataFin after cduData
                // is kept, while one whose dataFin is before cduData is not. The date fills both
                // placeholders, which is why it is added twice.
                query += " and (i.dataIni is null or i.dataIni<=?) "
                    + " and (i.dataFin is null or i.dataFin>=?) ";
                params.add(cduData);
                params.add(cduData);
            }

            // The order by is appended last, so it ends the query whether or not the date filter
            // was added.
            query += " order by i.tipo, "
                + "                  i.dataIni desc, "
                + "          i.dataFin      ";

            lista = bean.readCollection(session, query, params.toArray()).getList();
            for (ApeDACImmzon immzon : lista) {
                ApeImmzonPaginatorPlugin.readConProxy(session, immzon);
            }
        }
        return lista;
    }

    /**
     * Detaches every ApeDACTitcat the plugin lists for the row. Each one gets a null g6cat and
     * CRUD state 2 and is saved through ApeBLG, one save per titcat.
     */
    private void eliminaRiferimentoTitCat(AutCFGUserSession session, Long idRifCat) throws RemoteException, SagaException, WebException {

        ApeDACG6cat cat = new ApeDACG6cat();
        cat.setPkid(idRifCat);
        List<ApeDACTitcat> result = ApeG6catPaginatorPlugin.getListaTmpTitcat(session, cat);

        if (!result.isEmpty()) {
            for (ApeDACTitcat titcat : result) {
                titcat.setG6cat(null);
                titcat.setCRUD(2);
                ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
                titcat = (ApeDACTitcat) apeBLG.save(session, titcat);
            }
        }
    }

    /**
     * Saves the nested desurb or vinurb first through mappaESalvaRelCatZoneOVincoli, so the relcat
     * points at saved instances. It then saves the relcat through ApeBLG and maps the saved one
     * back.
     */
    public ApeDTORelCat saveZoneVincoli(AutCFGUserSession session, ApeDTORelCat relCat) throws WebException {
        try {
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            ApeDACRelCat cat = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
            ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
            cat = (ApeDACRelCat) apeBLG.save(session, cat);
            return mapper.toDTO(cat);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the DTO and still saves its nested desurb or vinurb through
     * mappaESalvaRelCatZoneOVincoli. It then deletes the relcat through getBlg() and maps what
     * delete returns.
     */
    public ApeDTORelCat deleteZoneVincoli(AutCFGUserSession session, ApeDTORelCat relCat) throws WebException {
        try {
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            ApeDACRelCat cat = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
            cat = (ApeDACRelCat) getBlg().delete(session, cat);
            return mapper.toDTO(cat);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies one source relcat onto every row in relCat.getRifCatList; each row gets a new relcat
     * with the same desurb, vinurb, azona and avincolo. The returned DTO is the mapped source, not
     * any of the copies. Since saveCopiaRelCatZone maps and saves the source again, the nested
     * desurb or vinurb is saved once here and once more per row.
     */
    public ApeDTORelCat copiaZoneVincoli(AutCFGUserSession session, ApeDTORelCat relCat) throws WebException {
        try {
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            ApeDACRelCat cat = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
            for (PraDTORiferimentiCatastali row : relCat.getRifCatList()) {
                saveCopiaRelCatZone(session, row, relCat);
            }
            return mapper.toDTO(cat);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Creates a new relcat on the g6cat read by row.getPkid() and copies the four links from the
     * source relcat; only the pkid of row is used. prepareForNewInsert is called on the fresh
     * instance before the bean save.
     */
    private ApeDACRelCat saveCopiaRelCatZone(AutCFGUserSession session, PraDTORiferimentiCatastali row, ApeDTORelCat relCat) throws WebException, SagaException, RemoteException {
        ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
        ApeDACRelCat dac = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
        ApeDACRelCat relcat = new ApeDACRelCat();
        ApeDACG6cat g6cat = new ApeDACG6cat();
        g6cat = (ApeDACG6cat) getBlg().read(session, g6cat, row.getPkid());
        relcat.prepareForNewInsert();
        relcat.setRifcat(g6cat);
        relcat.setDesurb(dac.getDesurb());
        relcat.setVinurb(dac.getVinurb());
        relcat.setAzona(dac.getAzona());
        relcat.setAvincolo(dac.getAvincolo());
        return (ApeDACRelCat) getBlg().save(session, relcat);
    }

    /**
     * Works in the opposite direction to copiaZoneVincoli: every relcat in relCat.getRelCatList is
     * copied onto the single row given by relCat.getRifcat(). That row is wrapped in a DTO
     * carrying only its pkid, which is all saveCopiaRelCatZone reads.
     */
    public ApeDTORelCat copiaZoneVincoliByPratica(AutCFGUserSession session, ApeDTORelCat relCat) throws WebException {
        try {
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            ApeDACRelCat cat = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
            PraDTORiferimentiCatastali riferimentiCatastali = new PraDTORiferimentiCatastali();
            riferimentiCatastali.setPkid(relCat.getRifcat().getPkid());
            for (ApeDTORelCat row : relCat.getRelCatList()) {
                saveCopiaRelCatZone(session, riferimentiCatastali, row);
            }
            return mapper.toDTO(cat);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the DTO to a DAC and saves at most one nested object, the desurb when present and
     * otherwise the vinurb, replacing it with the saved instance. The relcat itself is not saved
     * here; each caller saves, deletes or copies it.
     */
    private ApeDACRelCat mappaESalvaRelCatZoneOVincoli(AutCFGUserSession session, ApeRelCatMapper mapper, ApeDTORelCat relCat) throws WebException, SagaException, RemoteException {
        ApeDACRelCat cat = mapper.toDAC(relCat);
        if (cat.getDesurb() != null) {
            cat.setDesurb((ApeDACDesurb) getBlg().save(session, cat.getDesurb()));
        } else if (cat.getVinurb() != null) {
            cat.setVinurb((ApeDACVinurb) getBlg().save(session, cat.getVinurb()));
        }
        return cat;
    }

    /**
     * Runs the bulk creation of zones and vincoli for the conces of the pratica through Ap1BLG and
     * returns its messages mapped to DTOs.
     */
    public MsgDTOContainer calcolaZonaVincoli(Long idPratica) throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
            MsgDACContainer container = Ap1Utils.getAp1BLG().creaZoneVincoliDaG6catViaCatMapzonMassivo(session, conces);
            MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
            return mapper.toMsgDTOContainer(container);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Refreshes a relcat for the form after saving its nested desurb or vinurb. isZone true looks
     * up the first ApeDACDesurb of the chosen azona; isZone false looks up the first ApeDACVinurb
     * of the chosen avincolo. The link is replaced with that result, a null isZone leaves the
     * mapped relcat as it is, and the relcat is returned unsaved.
     */
    public ApeDTORelCat aggiornaFormRelCat(AutCFGUserSession session, ApeDTORelCat relCat) throws WebException {
        try {
            ApeRelCatMapper mapper = Mappers.getMapper(ApeRelCatMapper.class);
            ApeDACRelCat relCatDAC = mappaESalvaRelCatZoneOVincoli(session, mapper, relCat);
            String query = null;

            // Only an explicit true or false leads to a lookup; the Boolean is checked for null
            // before it is unboxed.
            if (relCat.getIsZone() != null) {
                if (relCat.getIsZone()) {
                    query = " select r "
                            + " from ApeDACDesurb r "
                            + " left join fetch r.azone "
                            + " left join fetch r.azone.zonatura "
                            + " where r.azone.pkid = ?";
                    ApeDACDesurb dac = null;
                    // With no azona chosen, or no desurb for it, the desurb link ends up null.
                    if (relCat.getAzona() != null) {
                        dac = (ApeDACDesurb) ApeService.getBLG().readCollection(session, query, relCat.getAzona().getPkid()).getFirstDAC();
                    }
                    relCatDAC.setDesurb(dac);
                } else {
                    query = " select r "
                            + " from ApeDACVinurb r "
                            + " left join fetch r.avincolo "
                            + " left join fetch r.avincolo.azona "
                            + " where r.avincolo.pkid = ?";
                    ApeDACVinurb dac = null;
                    if (relCat.getAvincolo() != null) {
                        dac = (ApeDACVinurb) ApeService.getBLG().readCollection(session, query, relCat.getAvincolo().getPkid()).getFirstDAC();
                    }
                    relCatDAC.setVinurb(dac);
                }
            }

            return mapper.toDTO(relCatDAC);

        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists the immzon rows of one azone when isAzone is true, or of one avincoli otherwise, with
     * the immobile fetched. Rows are ordered by immobile codAmm, sezione, sezioneCensuaria when
     * shown, foglio and particella, newest dataIni first. Each DTO then gets descImm from its
     * immobile's extended terreno text.
     */
    public List<ApeDTOImmzon> getImmzonList(Long pkid, Boolean isAzone) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            String where = "";
            String title = null;
            if (isAzone) {
                where = " i.azone.pkid = ? ";
            } else {
                where = " i.avincoli.pkid = ? ";
            }
            // The order by is assembled in pieces so that sezioneCensuaria sits between sezione
            // and foglio only when TerUtils.mostraSezioneCensuaria allows it; every piece except
            // the last ends with a comma.
            String orderBy = " i.immobile.codAmm, "
                    + "      i.immobile.sezione, ";
            //ordina anche per sezione censuaria se prevista
            if (TerUtils.mostraSezioneCensuaria(session)) {
                orderBy += " i.immobile.sezioneCensuaria, ";
            }
            orderBy += " i.immobile.foglio, "
                    + "      i.immobile.particella, "
                    + "  i.dataIni desc         ";

            ApeImmzonMapper mapper = Mappers.getMapper(ApeImmzonMapper.class);
            CdtDACQuery queryImmzon = new CdtDACQuery()
                    .select("i")
                    .from(" ApeDACImmzon i "
                            + "left join fetch i.immobile ")
                    .where(where)
                    .orderBy(orderBy)
                    .withAlias("i")
                    .withParams(pkid);

            List<ApeDACImmzon> immzonList = getBlg().readCollection(session, queryImmzon).getList();
            List<ApeDTOImmzon> immzonDTO = mapper.toDTO(immzonList);
            // DTO and DAC lists are matched by index, which relies on the mapper keeping their
            // size and order.
            for (int i = 0; i < immzonDTO.size(); i++) {
                immzonDTO.get(i).setDescImm(immzonList.get(i).getImmobile().toStringEstesoTerreno());
            }
            return immzonDTO;

        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the ApeDACImmzon with the DTO's pkid and deletes it. The only value returned is true;
     * failures come back as exceptions.
     */
    public CdtDTOOptional<Boolean> deleteImmobile(ApeDTOImmzon immzon) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            ApeDACImmzon dac = new ApeDACImmzon();
            dac = (ApeDACImmzon) getBlg().read(session, dac, immzon.getPkid());
            getBlg().delete(session, dac);
            return CdtDTOOptional.of(true);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns grid rows for the requested ids that are not yet linked as immobile to any row of
     * the pratica with tipoct "1" or "2". TIPO_IMMOBILE, ignoring case, reads TerDACImmobili; any
     * other tipo reads TerDACEdifici. When every id is already linked, the result is an empty
     * list.
     */
    public List<EdiImmDTOGrid> getImmobileList(PraDTOImmobiliCopy copy) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<Long> immobiliList = copy.getImmobiliList();
            PraPraticheDatasourceParams paramsDS = new PraPraticheDatasourceParams();
            paramsDS.setIdPratica(copy.getIdPratica());
            String[] tipoact = new String[2];
            tipoact[0] = "1";
            tipoact[1] = "2";
            paramsDS.setTipoct(tipoact);
            List<PraDTORiferimentiCatastali> resultRifCat = listaRiferimentiCatastali(paramsDS);
            // Example: ids [4, 7, 9] with one row linked to immobile 7 leave [4, 9].
            List<Long> immobiliListFilter = getImmobiliListFilter(immobiliList, resultRifCat);
            List dacList = new ArrayList();

            // No query runs when no id is left.
            if (immobiliListFilter.isEmpty()) {
                return new ArrayList();
            }

            if (copy.getTipo().equalsIgnoreCase(PraDTOImmobiliCopy.TIPO_IMMOBILE)) {
                dacList = getTerDACImmobilis(session, immobiliListFilter);
            } else {
                dacList = getTerDACEdifici(session, immobiliListFilter);
            }

            List<EdiImmDTOGrid> result = new ArrayList<>();
            for (int i = 0; i < dacList.size(); i++) {
                // Each DAC, immobile or edificio, is wrapped in an EdiImmDTOGrid through the
                // common CdtDACPkBaseClass type.
                EdiImmDTOGrid grid = new EdiImmDTOGrid((CdtDACPkBaseClass) dacList.get(i));
                result.add(grid);
            }
            return result;
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Keeps, in input order and with duplicates, the ids that no row references through
     * getImmobile(); rows without an immobile are skipped. Each id scans the whole row list.
     */
    private List<Long> getImmobiliListFilter(List<Long> immobiliList, List<PraDTORiferimentiCatastali> resultRifCat) {
        List<Long> immobiliListFilter = new ArrayList<>();
        for (Long immPkid : immobiliList) {
            Boolean trovato = false;
            for (PraDTORiferimentiCatastali rifCat : resultRifCat) {
                if (rifCat.getImmobile() != null && rifCat.getImmobile().getPkid().equals(immPkid)) {
                    trovato = true;
                }
            }
            if (!trovato) {
                immobiliListFilter.add(immPkid);
            }
        }
        return immobiliListFilter;
    }

    /**
     * Reads the immobili by pkid in one query that has no order by.
     */
    private List<TerDACImmobili> getTerDACImmobilis(AutCFGUserSession session, List<Long> immobiliList) throws RemoteException, SagaException, WebException {

        List listaParams = new ArrayList();
        String queryFrom = "";

        // A null or empty list gives an empty list without a query. Otherwise the where clause is "
        // a.pkid in (?,...,?)" with one parameter per id, in the same order.
        if (immobiliList != null && !immobiliList.isEmpty()) {

            queryFrom += " a.pkid in (";

            for (Long orig : immobiliList) {
                queryFrom += "?,";
                listaParams.add(orig);
            }

            queryFrom = queryFrom.substring(0, queryFrom.length() - 1) + ")";
        } else {
            return new ArrayList<>();
        }

        CdtDACQuery query = new CdtDACQuery();
        query.select("a").from("TerDACImmobili a").where(queryFrom);
        // The parameters are set as one array, in the order their placeholders were added.
        query.setParams(listaParams.toArray());

        return (List<TerDACImmobili>) ((PraBLG) getBlg()).readCollection(session, query).getList();

    }

    /**
     * The edifici counterpart of getTerDACImmobilis, with the same in-list building and empty-list
     * shortcut.
     */
    private List<TerDACEdifici> getTerDACEdifici(AutCFGUserSession session, List<Long> immobiliList) throws RemoteException, SagaException, WebException {

        List listaParams = new ArrayList();
        String queryFrom = "";

        if (immobiliList != null && !immobiliList.isEmpty()) {

            queryFrom += " a.pkid in (";

            for (Long orig : immobiliList) {
                queryFrom += "?,";
                listaParams.add(orig);
            }

            queryFrom = queryFrom.substring(0, queryFrom.length() - 1) + ")";
        } else {
            return new ArrayList<>();
        }

        CdtDACQuery query = new CdtDACQuery();
        query.select("a").from("TerDACEdifici a").where(queryFrom);
        query.setParams(listaParams.toArray());

        return (List<TerDACEdifici>) ((PraBLG) getBlg()).readCollection(session, query).getList();

    }

    /**
     * Copies immobili or edifici into the pratica's conces. It first loads the conces with its
     * CDU, the viacon and intco lists, and the g6cat rows with their zones and vincoli. It then
     * calls the Ap1TerUtils copy for the chosen tipo with the check flags from copy. For immobili
     * it also reads the conces' proge and runs aggiornaDaImmzon when chkImmzon is set. The result
     * is true whenever no exception is thrown.
     */
    public CdtDTOOptional<Boolean> copyImmobileList(PraDTOImmobiliCopy copy) throws WebException {
        try {
        AutCFGUserSession session = SessionProvider.getUserSession();
        TerAccessiMapper mapper = Mappers.getMapper(TerAccessiMapper.class);
        ApeDACConces conces = Ap1PraUtils.getConces(session, copy.getIdPratica(), false);
        ApeDACCdu cdu = getCduDACByConces(session, conces);
        // The CDU is read and set on the conces before the copy helpers receive it.
        conces.setCdu(cdu);

        List listaUbicazione = Ap1PraticheFlatManager.getListaViacon(session, conces);
        List<ApeDACIntco> listaIntco = Ap1PraticheFlatManager.getListaIntco(session, conces);
        List listaG6cat = getG6catList(session, conces, null);

        // Both tests are written constant first, so a null or unknown tipo falls through both
        // branches and nothing is copied.
        if (PraDTOImmobiliCopy.TIPO_EDIFICIO.equalsIgnoreCase(copy.getTipo())) {

            Ap1TerUtils.copiaDatiEdifici(session, conces, getTerDACEdifici(session, copy.getImmobiliList()), listaIntco, listaUbicazione,
                listaG6cat, mapper.toDAC(copy.getAccesso()), copy.getChkRifCat(), copy.getChkInt(), copy.getChkUbi(), copy.getEdtDataIniVal());

        } else if (PraDTOImmobiliCopy.TIPO_IMMOBILE.equalsIgnoreCase(copy.getTipo())) {

            Ap1TerUtils.copiaDatiImmobili(session, conces, getTerDACImmobilis(session, copy.getImmobiliList()), mapper.toDAC(copy.getAccesso()), copy.getChkInt(), copy.getChkUbi(),
                copy.getCduType(), copy.getEdtDataIniVal(), listaIntco, listaUbicazione, listaG6cat);

            CdtDACQuery query = new CdtDACQuery();
            query
                .select("p")
                .from("ApeDACProge p")
                .where("p.conces.pkid = ?");
            query.addParam(conces.getPkid());
            // The proge is looked up by conces rather than pratica, with no order by, and is null
            // when the conces has none.
            ApeDACProge proge = (ApeDACProge) getBlg().readCollection(session, query).getFirstDAC();

            if (copy.getChkImmzon()) {
                // listaG6cat is read again after copiaDatiImmobili, so aggiornaDaImmzon works on
                // the g6cat rows as they stand after the copy, not on the list read at the start.
                listaG6cat = getG6catList(session, conces, null);
                boolean hasDatiProgetto = PraPriUtils.getUbicazioniConnector().hasDatiProgetto(copy.getIdPratica());
                Ap1TerUtils.aggiornaDaImmzon(session, conces, proge, listaG6cat, hasDatiProgetto, null);
            }

        }

        return CdtDTOOptional.of(true);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Keeps, in their order, the intco rows whose datfin is null.
     */
    private List<ApeDACIntco> getListaIntcoAttuali(List<ApeDACIntco> listaIntco) {
        List<ApeDACIntco> listaIntcoFilter = new ArrayList<>();
        for (ApeDACIntco referente : listaIntco) {
            if (referente.getDatfin() == null) {
                listaIntcoFilter.add(referente);
            }
        }
        return listaIntcoFilter;
    }

    /**
     * Gives every row without a proge one through initInterventoCreate and saves it with the
     * inherited save. Rows are collected first and processed afterwards. super.save is used
     * instead of this class's save, so initInterventoCreate runs only once per row.
     */
    private void salvaProgeRiferimentiCatastali(AutCFGUserSession session, List<PraDTORiferimentiCatastali> resultRifCat) throws WebException {
        List<PraDTORiferimentiCatastali> resultRifCatFilter = new ArrayList<>();
        for (PraDTORiferimentiCatastali rifCat : resultRifCat) {
            if (rifCat.getProge() == null) {
                resultRifCatFilter.add(rifCat);
            }
        }
        for (PraDTORiferimentiCatastali rifCat : resultRifCatFilter) {
            CdtDTOPkLite progeLite = initInterventoCreate(session, rifCat);
            rifCat.setProge(progeLite);
            super.save(rifCat);
        }
    }

    /**
     * The HQL has no select clause and fetches the conces with the CDU; readFirstElement yields
     * the first CDU of that conces.
     */
    private ApeDACCdu getCduDACByConces(AutCFGUserSession session, ApeDACConces conces) throws RemoteException, SagaException, WebException {
        return (ApeDACCdu) getBlg().readFirstElement(session,
            new CdtReadCollectionParams(
                " from ApeDACCdu c "
                + " left join fetch c.conces "
                + " where c.conces.pkid = ? ", conces.getPkid()
            ));
    }

    /**
     * Reads the conces' g6cat rows by ascending pkid through Ap1BLG. Each row is given its conces,
     * the session, and its zone and vincolo relcat lists, with one plugin read per list and row.
     */
    private List<ApeDACG6cat> getG6catList(AutCFGUserSession session, ApeDACConces conces, String tipoct) throws SagaException, WebException {

        try {
            String out = "";

            String query = " select g "
                + "                  from ApeDACG6cat g        "
                + " where g.conces.pkid = ?   "
                + "order by g.pkid          ";

            Object[] params = new Object[]{conces.getPkid()};

            List<ApeDACG6cat> list = Ap1Utils.getAp1BLG().readCollection(session, query, params).getList();

            for (ApeDACG6cat g6cat : list) {
                g6cat.setConces(conces);
                g6cat.setUserSession(session);
                g6cat.setListaTmpRelcatZone(getZoneDACList(session, g6cat.getPkid()));
                g6cat.setListaTmpRelcatVincoli(getVincoliDACList(session, g6cat.getPkid()));
            }

            return list;

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Answers true when the PNL_DATURB tab is not hidden or the conces is a CDU, provided the
     * conces is not in the APC context. A visible PNL_DATPROG tab gives true on its own. Example:
     * DATURB hidden, not CDU, DATPROG shown gives true; DATURB shown, APC context, DATPROG hidden
     * gives false.
     */
    public CdtDTOOptional<Boolean> hasDatiUrbanistici(Long idPratica, String appPrefix) throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            String voce = PraPriUtils.getPraticheFlatConnector().convertiOggettoVoce("PNL_DATPROG");
            String voceUrb = PraPriUtils.getPraticheFlatConnector().convertiOggettoVoce("PNL_DATURB");
            // A tab counts as enabled when its voce, converted from the tab code, is not in the
            // hidden list computed for the pratica read by pkid.
            Boolean abilitato = !(PraPriUtils.getPraticheFlatConnector().getOggettiToHidden(SessionProvider.getUserSession(), PraPriUtils.getPraticheFlatConnector().readByPkid(null, idPratica), PraDTOProcedimentiTab.TIPO_TAB, new String[]{"PNL_DATURB"}).contains(voceUrb));

            ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);

            Boolean abilitatoProgetto = !(PraPriUtils.getPraticheFlatConnector().getOggettiToHidden(SessionProvider.getUserSession(), PraPriUtils.getPraticheFlatConnector().readByPkid(null, idPratica), PraDTOProcedimentiTab.TIPO_TAB, new String[]{"PNL_DATPROG"}).contains(voce));

            if (((abilitato || Ap1Utils.isCDU(session, conces)) && !Ap1Utils.isContestoApc(session, conces)) || abilitatoProgetto) {
                return CdtDTOOptional.of(true);
            } else {
                return CdtDTOOptional.of(false);
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the DTOs and overwrites each row's dataIni and dataFin with those of its linked azone
     * or avincoli. It stores them all with one updateCollection on ApeService's bean and returns
     * true only when that call returns no messages.
     */
    public CdtDTOOptional<Boolean> saveImmzonList(List<ApeDTOImmzon> immzon) throws WebException {
        try {
            ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            ApeImmzonMapper mapper = Mappers.getMapper(ApeImmzonMapper.class);
            List<ApeDACImmzon> immzonDAC = mapper.toDAC(immzon);
            impostaDataInizioFine(session, immzonDAC);
            MsgDACContainer a = ApeService.getBLG().updateCollection(session, immzonDAC);
            return CdtDTOOptional.of(a.getMessages().isEmpty());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * A tipo equal to 1L copies the dates of the ApeDACAzone linked to the row; every other tipo
     * copies those of the ApeDACAvincoli, so the matching link must be set. Both dates from the
     * incoming DTO are always replaced.
     */
    private void impostaDataInizioFine(AutCFGUserSession session, List<ApeDACImmzon> immzonDAC) throws RemoteException, SagaException, WebException {
        for (ApeDACImmzon row : immzonDAC) {
            //area
            if (row.getTipo().equals(1L)) {
                ApeDACAzone azone = (ApeDACAzone) getBlg().read(session, new ApeDACAzone(), row.getAzone().getPkid());
                row.setDataIni(azone.getDataIni());
                row.setDataFin(azone.getDataFin());
            } else {
                //vincolo
                ApeDACAvincoli aVincoli = (ApeDACAvincoli) getBlg().read(session, new ApeDACAvincoli(), row.getAvincoli().getPkid());
                row.setDataIni(aVincoli.getDataIni());
                row.setDataFin(aVincoli.getDataFin());
            }
        }
    }
}
