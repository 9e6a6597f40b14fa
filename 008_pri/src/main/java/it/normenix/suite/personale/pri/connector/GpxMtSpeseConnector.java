/*
 * Moves mission expenses between the web layer and the back end: planned expenses (GpxDACMtSpese)
 * and incurred expenses (GpxDACMtSpesesost) are read through business beans or GpxMTUtils,
 * converted between DAC entities and DTOs with MapStruct mappers from Mappers.getMapper, and
 * returned. Generic CRUD comes from CdtCrudConnector. fillRequestedDetails adds the expense type
 * to those reads. saveSpeseSost and previewSpeseEffettive first reload the mission through a
 * GpxMtMissioneConnector and then attach expense lists to it; saveSpeseSost persists everything
 * with one save call. Checked back-end exceptions are rethrown as the WebException returned by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMissioneRicerca;
import it.normenix.suite.personale.pri.mapper.GpxMtMissioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpesesostMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtTipoDocMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtfascextipoMapper;
import it.normenix.suite.personale.pri.mapper.GpxMttpspesaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACValuta;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class GpxMtSpeseConnector extends CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtSpese, GpxDACMtSpese, GpxMtSpeseMapper> {

    /**
     * Passes the bean, DTO, DAC and mapper classes straight to CdtCrudConnector. saveSpeseSost and
     * previewSpeseEffettive build their GpxMtMissioneConnector the same way.
     */
    public GpxMtSpeseConnector(Class<GpxBLGMissioniTrasferte> ejbClass,
            Class<GpxDTOMtSpese> dtoClass, Class<GpxDACMtSpese> dacClass, Class<GpxMtSpeseMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Overrides the base connector's detail hook. Here the only detail requested on the spese DAC
     * is its tpspesa relation.
     */
    @Override
    protected void fillRequestedDetails(GpxDACMtSpese gpxDACMtSpese) {
        gpxDACMtSpese.selTpspesa();
    }
    
    
    /**
     * Returns the planned hotel expenses of one mission, meaning those whose type has codSpesaCon
     * "ALB", ordered by arrival date. tpspesa and comune are fetched in the same query, so the
     * mapper finds them loaded. Positional parameters bind in array order: mission pkid first,
     * then "ALB".
     */
    public List<GpxDTOMtSpese> getSpeseAlbergo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkIdMissione) throws WebException {
        List<GpxDACMtSpese> dacList = new ArrayList<>();
        try {
            String SQL = "SELECT d FROM GpxDACMtSpese d LEFT JOIN FETCH d.tpspesa LEFT JOIN FETCH d.comune WHERE d.mtMissione.pkid = ? AND d.tpspesa.codSpesaCon = ? ORDER BY d.dtaArrivo";
            dacList = blgTabBase.readCollection(session, SQL, new Object[]{pkIdMissione, "ALB"}).getList();
            return getMapper().toDTO(dacList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Complement of getSpeseAlbergo, with the same fetches and mission filter but codSpesaCon
     * different from "ALB", ordered by note. Under SQL comparison rules a null codSpesaCon
     * satisfies neither = nor !=, so such a row appears in neither list.
     */
    public List<GpxDTOMtSpese> getAltreSpese(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkIdMissione) throws WebException {
        List<GpxDACMtSpese> dacList = new ArrayList<>();
        try {
            String SQL = "SELECT d FROM GpxDACMtSpese d LEFT JOIN FETCH d.tpspesa LEFT JOIN FETCH d.comune WHERE d.mtMissione.pkid = ? AND d.tpspesa.codSpesaCon != ? ORDER BY d.desNota";
            dacList = blgTabBase.readCollection(session, SQL, new Object[]{pkIdMissione, "ALB"}).getList();
            return getMapper().toDTO(dacList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    // mt_spesesost
    public List<GpxDTOMtSpesesost> getSpeseSostenute(AutCFGUserSession session, GpxDTOMtMissione missione, int rimborsabili, int checkNoAut)  throws WebException {
        // The DTO is converted to a DAC because GpxMTUtils works on entities. The same DAC then
        // carries the incurred expenses into the overrun checks below.
        GpxMtMissioneMapper missioneMapper = Mappers.getMapper(GpxMtMissioneMapper.class);
        GpxDACMtMissione dacMissione = missioneMapper.toDAC(missione);
        List<GpxDTOMtSpesesost> dtoSpesesost = new ArrayList<>();
        
        try {
            // The int flags become booleans: only 1 means true, and 0 or any other value is passed
            // as false.
            List<GpxDACMtSpesesost> speseSost = GpxMTUtils.getSpeseSostenute(session, dacMissione,  (rimborsabili==1 ? true : false), (checkNoAut==1 ? true : false) );
            // This is attached before the overrun checks, which receive dacMissione and therefore
            // see the expenses just read.
            dacMissione.setSpeseSostenute(speseSost);
            GpxMtSpesesostMapper mtSpesesostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);
            dtoSpesesost = mtSpesesostMapper.toDTO(speseSost);
            
            // Overruns against per-type maximums come first, then overruns against the bands are
            // appended. Only pkids are compared below, so which check produced a match does not
            // matter.
            List<GpxDACMtSpesesost> speseOver = GpxMTUtils.getSpeseOverMassimaliTpSpesa(session, dacMissione);
            speseOver.addAll( GpxMTUtils.getSpeseOverFasce(session, dacMissione) );
            
            // Every mapped expense must have a tpspesa, since it is dereferenced without a check.
            // Objects.equals lets two null pkids match. Example: expenses 10, 11 and 12 with an
            // overrun list holding 11 give statoSpesa 2 only to 11, and the others keep their
            // mapped state.
            for (int i=0;i<dtoSpesesost.size();i++) {
                dtoSpesesost.get(i).getTpspesa().setAsString(dtoSpesesost.get(i).getTpspesa().getDesTpSpesa()); // valorizzo asString per la view
                dtoSpesesost.get(i).getTpspesa().setAsString2(dtoSpesesost.get(i).getTpspesa().getDesTpSpesa2());
                // Spese per le quali si superano sia le fasce sia i massimali sono segnalate come "superata la fascia"
                for ( int j=0; speseOver!=null && j<speseOver.size(); j++  ){
                    if ( Objects.equals(dtoSpesesost.get(i).getPkid(), speseOver.get(j).getPkid()) ){
                        dtoSpesesost.get(i).setStatoSpesa(2L); // spesa che supera le fasce o i massimali
                        break;
                    }
                }
            }
            
            return dtoSpesesost;
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Saves a mission's incurred and non-reimbursable expense arrays together with two mission
     * fields. The mission is reloaded by pkid so the save starts from its persisted state. The
     * saved mission is mapped back to a DTO.
     */
    public GpxDTOMtMissione saveSpeseSost(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, GpxDTOMtMissione dtoMissione)  throws WebException {
        System.out.println("====> saveSpeseSost INIZIO");

        GpxDTOMtSpesesost[] speseEnteAzienda = dtoMissione.getSpeseNonRimborsabili();
        GpxDTOMtSpesesost[] speseSostenute = dtoMissione.getSpeseSostenute();
        // Used as the fallback when the reload finds no mission; in that case this empty entity is
        // the one that gets saved.
        GpxDACMtMissione missione = new GpxDACMtMissione();
        
        GpxDTOMissioneRicerca filtro = new GpxDTOMissioneRicerca();
        filtro.setPkid(dtoMissione.getPkid());
        
        
        GpxMtMissioneConnector missioneConnector =  new GpxMtMissioneConnector(GpxBLGPersonale.class, GpxDTOMtMissione.class, GpxDACMtMissione.class, GpxMtMissioneMapper.class );
        
        List<GpxDACMtMissione> missioni = missioneConnector.getDacMissioni(session, blgMT, filtro);
        
        if (missioni!=null  &&  missioni.size()>0) {
            missione = missioni.get(0);
        }
        
        GpxMtSpesesostMapper speseSostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);
        // Arrays are mapped whole, keeping the same order as the DTO arrays.
        GpxDACMtSpesesost[] speseEnteAziendaDAC = speseSostMapper.toDAC(speseEnteAzienda);
        GpxDACMtSpesesost[] speseSostenuteDAC = speseSostMapper.toDAC(speseSostenute);
        
        
        
        try {    
            // For non-reimbursable expenses, the full type is re-read by pkid only when
            // flgNumImpDaFasce is null. A type that has that flag set keeps the values mapped from
            // the DTO.
            for (int i=0; speseEnteAziendaDAC!=null && i<speseEnteAziendaDAC.length; i++) {
                if (speseEnteAziendaDAC[i].getTpspesa()!=null && speseEnteAziendaDAC[i].getTpspesa().getPkid()!=null && speseEnteAziendaDAC[i].getTpspesa().getFlgNumImpDaFasce()==null) {
                    GpxDACMttpspesa dacCompleto = new GpxDACMttpspesa();
                    dacCompleto = (GpxDACMttpspesa)blgMT.read(session, dacCompleto, speseEnteAziendaDAC[i].getTpspesa().getPkid());
                    speseEnteAziendaDAC[i].setTpspesa(dacCompleto);
                }
            }
            // For incurred expenses, the type is re-read whenever it has a pkid, and then missing
            // values get defaults.
            for (int i=0; speseSostenuteDAC!=null && i<speseSostenuteDAC.length; i++) {
                if (speseSostenuteDAC[i].getTpspesa()!=null && speseSostenuteDAC[i].getTpspesa().getPkid()!=null ) {
                    
                    GpxDACMttpspesa dacCompleto = new GpxDACMttpspesa();
                    dacCompleto = (GpxDACMttpspesa)blgMT.read(session, dacCompleto, speseSostenuteDAC[i].getTpspesa().getPkid());
                    speseSostenuteDAC[i].setTpspesa(dacCompleto);
                }
                
                // Defaults are unit "QTA", exchange rate 1.0, and a unit price equal to the
                // computed amount. Example: impImpcalcolato 45.0 with no rate and no unit price
                // becomes rate 1.0 and unit price 45.0.
                if (speseSostenuteDAC[i].getCodUmSpesa()==null) {
                    speseSostenuteDAC[i].setCodUmSpesa("QTA");
                }
                if (speseSostenuteDAC[i].getImpImpcambio()==null) {
                    speseSostenuteDAC[i].setImpImpcambio(Double.valueOf("1"));
                }
                if (speseSostenuteDAC[i].getImpImpunitario()==null) {
                    speseSostenuteDAC[i].setImpImpunitario(speseSostenuteDAC[i].getImpImpcalcolato());
                }
                System.out.println("speseSostenuteDAC i=" + i + "  getCRUD()=" + speseSostenuteDAC[i].getCRUD());
                speseSostenuteDAC[i].setMtMissione(null);
            }
            
            
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
        // Arrays.asList wraps each array in a fixed-size list backed by it. A null array skips its
        // setter, so the reloaded mission keeps that list as it was.
        if (speseEnteAziendaDAC!=null) missione.setSpeseNonRimborsabili(Arrays.asList(speseEnteAziendaDAC));
        if (speseSostenuteDAC!=null) missione.setSpeseSostenute(Arrays.asList(speseSostenuteDAC));
        // Only these two mission fields come from the DTO; all other mission fields come from the
        // reloaded entity.
        missione.setQtaNumallxrend(dtoMissione.getQtaNumallxrend());
        missione.setFlgDichCopiaConforme(dtoMissione.getFlgDichCopiaConforme());
        
        System.out.println("= = = = = = >>> saveSpeseSost ...salvo la missione");
        try {
            // A single save covers the mission and the attached lists. The entity returned by save
            // replaces the local one and is what gets mapped to the result.
            missione = (GpxDACMtMissione) blgMT.save(session, missione);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        System.out.println("= = = = = = >>> saveSpeseSost ...OK");

        GpxMtMissioneMapper missioneMapper = Mappers.getMapper(GpxMtMissioneMapper.class);
                
        return missioneMapper.toDTO(missione);
    }
    
    /**
     * Passes mlIndex through to GpxMTUtils unchanged and maps the returned list to DTOs.
     */
    public List<GpxDTOMtTipoDoc> getTipiDoc(AutCFGUserSession session, int mlIndex) throws WebException {
        GpxMtTipoDocMapper tipoDocMapper = Mappers.getMapper(GpxMtTipoDocMapper.class);
        try {
            List<GpxDACMtTipoDoc> tipiDoc = GpxMTUtils.getTipiDoc(session, mlIndex);
            return  tipoDocMapper.toDTO(tipiDoc);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Builds id/description pairs for all currencies, sorted by desValuta. Only pkid and asString
     * are filled. The parameter array is empty because the query has no placeholders.
     */
    public List<CdtDTOPkLite> getValute(AutCFGUserSession session, GpxBLGTabBase blgTabBase) throws WebException {

        List<GpxDACValuta> dacList = new ArrayList<>();
        List<CdtDTOPkLite> ret = null;

        try {
            String SQL = "SELECT v FROM GpxDACValuta v ORDER BY v.desValuta";
            dacList = blgTabBase.readCollection(session, SQL, new Object[]{}).getList();
            // The result list is presized to the number of currencies read.
            if (dacList != null) ret = new ArrayList<>(dacList.size());
            for (int i = 0; i < dacList.size(); i++) {
                CdtDTOPkLite v = new CdtDTOPkLite();
                v.setPkid(dacList.get(i).getPkid());
                v.setAsString(dacList.get(i).getDesValuta());
                ret.add(v);
            }
            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * For type "PAS" (case-insensitive) with flgNumImpDaFasce TRUE, returns the input unchanged
     * without any back-end call; Boolean.TRUE.equals treats null as false. Otherwise the expense
     * is re-read by pkid, so GpxMTUtils works on the persisted entity rather than the client DTO.
     */
    public GpxDTOMtSpesesost inserimentoAllegatiSpeseSost(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, GpxDTOMtSpesesost spesesost) throws WebException {
        try {
            if (spesesost.getTpspesa()!=null && "PAS".equalsIgnoreCase(spesesost.getTpspesa().getCodSpesaCon()) && Boolean.TRUE.equals(spesesost.getTpspesa().getFlgNumImpDaFasce())){
                // la spesa e le fasce non possono avere allegati
                return spesesost;
            }
            GpxDACMtSpesesost dacSpesesost = new GpxDACMtSpesesost();
            dacSpesesost = (GpxDACMtSpesesost) blgMT.read(session, dacSpesesost, spesesost.getPkid() );
            dacSpesesost = GpxMTUtils.inserimentoAllegatiSpeseSost(session, dacSpesesost);
            
            GpxMtSpesesostMapper spesesostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);            
            return spesesostMapper.toDTO(dacSpesesost);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }  catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Delegates the lock check for the given entity id to GpxMTUtils.
     */
    public boolean isLockDocConformi(AutCFGUserSession session, Long idEnte) throws WebException {
        try {
            return GpxMTUtils.isLockDocConformi(session, idEnte);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Only the DTO's pkid is used: the mission is re-read through GpxMTUtils, and the band for
     * dtaSpesa is looked up on that entity.
     */
    public GpxDTOMtfascextipo getFasciaXdata(AutCFGUserSession session,  Date dtaSpesa, GpxDTOMtMissione missione) throws WebException {
        try {
            GpxDACMtMissione dacMissione = GpxMTUtils.readMissione(session, missione.getPkid());
            GpxDACMtfascextipo f = GpxMTUtils.getFasciaXdata(session, dacMissione, dtaSpesa);
            
            GpxMtfascextipoMapper fascextipoMapper = Mappers.getMapper(GpxMtfascextipoMapper.class);  
            return fascextipoMapper.toDTO(f);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Builds an unsaved preview of incurred expenses generated from the mission's planned
     * expenses. It reloads the mission, reads and completes the planned expenses, splits them by
     * reimbursability, then generates. blgTabBase comes from CdtBeanBuilder, not from a parameter.
     */
    public List<GpxDTOMtSpesesost> previewSpeseEffettive(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long idEnte, Date dtaInizio, Date dtaFine, GpxDTOMtMissione dtoMissione, Boolean isUfficio ) throws WebException {
        try {
            List<GpxDACMtSpese> speseRimborsabili = new ArrayList<>();
            List<GpxDACMtSpese> speseNonRimborsabili = new ArrayList<>();
            List<GpxDACMtSpesesost> listDTOSpeseEffettive = new ArrayList<>();
            
            List<GpxDACMtSpese> listDACMtSpese = new ArrayList<>();
            
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            GpxDACMtMissione missione = new GpxDACMtMissione();
            String strSelect = "";
            
            GpxDTOMissioneRicerca filtro = new GpxDTOMissioneRicerca();
            filtro.setPkid(dtoMissione.getPkid());
            
            
            GpxMtMissioneConnector missioneConnector =  new GpxMtMissioneConnector(GpxBLGPersonale.class, GpxDTOMtMissione.class, GpxDACMtMissione.class, GpxMtMissioneMapper.class );
            
            List<GpxDACMtMissione> missioni = missioneConnector.getDacMissioni(session, blgMT, filtro);
            
            // legge le spese previste della missione completando il tipo spesa
            strSelect = "SELECT s FROM GpxDACMtSpese s WHERE s.mtMissione.pkid = ?";
            // The raw list's elements are cast to GpxDACMtSpese. Each one's tpspesa is replaced by
            // the full type read by pkid, so every planned expense needs a type with a pkid.
            List lstContr = blgTabBase.readCollection(session, strSelect, new Object[] { dtoMissione.getPkid() } ).getList();
            
            for (int i=0;i<lstContr.size();i++) {
                GpxDACMtSpese dacElem = new GpxDACMtSpese();
                dacElem = (GpxDACMtSpese) lstContr.get(i);
                
                GpxDACMttpspesa dacSpesa = new GpxDACMttpspesa();
                dacSpesa = (GpxDACMttpspesa)blgMT.read(session, dacSpesa, dacElem.getTpspesa().getPkid() );
                
                dacElem.setTpspesa(dacSpesa);
                listDACMtSpese.add(dacElem);
                
            }
            
            // ripristino le spese previste nella missione
            if (missioni!=null  &&  missioni.size()>0) {
                missione = missioni.get(0);
                missione.setSpesePreviste(listDACMtSpese);
            }
            
            
            // separa le spese rimborsabili da quelle non rimborsabili
            for ( GpxDACMtSpese s : missione.getSpesePreviste() ){
                // flgRimborsabile is unboxed. Any type not flagged true goes to the
                // non-reimbursable list.
                if (s.getTpspesa().getFlgRimborsabile()==true)
                    speseRimborsabili.add(s);
                else
                    speseNonRimborsabili.add(s);
            }
            
            
            // genera le spese sostenute dalle rimborsabili se la missione non ne ha ancora
            if ( speseRimborsabili.size()>0  &&  (missione.getSpeseSostenute()==null || missione.getSpeseSostenute().size()==0 ) ){
                listDTOSpeseEffettive = GpxMTUtils.generaSpeseSostenute( session, idEnte, dtaInizio, dtaFine, speseRimborsabili, true);
            }
            
            // isUfficio is unboxed, so it must not be null. This branch generates from all planned
            // expenses with flag false. When both conditions hold, its result replaces the
            // reimbursable one, because the same variable is reassigned.
            if ( isUfficio && speseNonRimborsabili.size()>0  &&  (missione.getSpeseNonRimborsabili()==null || missione.getSpeseNonRimborsabili().size()==0 ) ){
                listDTOSpeseEffettive = GpxMTUtils.generaSpeseSostenute( session, idEnte, dtaInizio, dtaFine, missione.getSpesePreviste(), false);
            }
            
            GpxMtSpesesostMapper speseSostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);
            List<GpxDTOMtSpesesost> listDTOMtSpesesost = new ArrayList<>();
            listDTOMtSpesesost = speseSostMapper.toDTO(listDTOSpeseEffettive);
            
            // impImpcalcolato is set to 0.0 first and impDaliq is copied from it, so both end at
            // zero. Example: a generated row computed at 120.0 is returned with 0.0 in both.
            for ( int i=0; i < listDTOMtSpesesost.size(); i++){
                listDTOMtSpesesost.get(i).setImpImpcalcolato(0.0D);
                
                listDTOMtSpesesost.get(i).setImpDaliq(listDTOMtSpesesost.get(i).getImpImpcalcolato());
            }
            
            return listDTOMtSpesesost;
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
    }
    
    /**
     * Returns the mission's overruns: per-type maximums first, then bands, mapped to DTOs without
     * the statoSpesa marking that getSpeseSostenute applies.
     */
    public List<GpxDTOMtSpesesost> getSpeseRimborsabiliOverMassimali(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long idMissione) throws WebException {
        List<GpxDTOMtSpesesost> dtoSpeseOverMassimali = new ArrayList<>();
        try {
            GpxDACMtMissione missione = GpxMTUtils.readMissione(session, idMissione);
            
            List<GpxDACMtSpesesost> speseOver = GpxMTUtils.getSpeseOverMassimaliTpSpesa(session, missione);
            speseOver.addAll( GpxMTUtils.getSpeseOverFasce(session, missione) );
            
            GpxMtSpesesostMapper mtSpesesostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);
            dtoSpeseOverMassimali = mtSpesesostMapper.toDTO(speseOver);
            return dtoSpeseOverMassimali;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
     * The map always holds "enabled". It holds "impDaLiqEnabled" only for modes 0 and 1 with a
     * non-null mission. Mode 0 uses the employee flags, mode 1 the responsible's flags, and mode 2
     * is always enabled; any other mode yields false. Example: mode 1, flgRendResp false,
     * flgImpDaLiqResp true and the entity setting on gives enabled false and impDaLiqEnabled true.
     */
    public HashMap<String, Boolean> getEditPermission( AutCFGUserSession session, Long pkIdMissione,  Long mode, Long pkIdEnte ) throws WebException {
        Boolean hasPermission = false;
        
        HashMap<String, Boolean> map = new HashMap<>();
        
        try {
            GpxBLGMissioniTrasferte blgMT = (GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            
            GpxDACMtMissione gpxDACMtMissione = new GpxDACMtMissione();
            // mtstato is requested before the read because both branches below read flags from
            // getMtstato().
            gpxDACMtMissione.selMtstato();
            gpxDACMtMissione = (GpxDACMtMissione) blgMT.read(session, gpxDACMtMissione, pkIdMissione);
            
            // Mode 2 short-circuits, so isImpDaLiqEnabled is not called. For other modes the
            // entity setting for pkIdEnte decides, and it is then combined with the state flags.
            Boolean impDaLiqEnabled = mode.equals(2L) || GpxMTUtils.isImpDaLiqEnabled(session, pkIdEnte);//attivo importo da liquidare a responsabile solo se ha i permessi
            
            if (gpxDACMtMissione!=null){
                if (mode.equals(0L) ) {// CM Compila
                    hasPermission =  gpxDACMtMissione.getMtstato().getFlgRendDip();
                    map.put("impDaLiqEnabled", impDaLiqEnabled && (gpxDACMtMissione.getMtstato().getFlgRendDip() || gpxDACMtMissione.getMtstato().getFlgImpDaLiqDip()));
                }
                else if (mode.equals(1L) ) { // CM Responsabile
                    hasPermission =  gpxDACMtMissione.getMtstato().getFlgRendResp();
                    map.put("impDaLiqEnabled", impDaLiqEnabled && (gpxDACMtMissione.getMtstato().getFlgRendResp() || gpxDACMtMissione.getMtstato().getFlgImpDaLiqResp()));
                } else if (mode.equals(2L)){
                    hasPermission = true;
                }
            }

            map.put("enabled", hasPermission);
            return map;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Reads one expense type by pkid, using a bean obtained from CdtBeanBuilder, and maps it to a
     * DTO.
     */
    public GpxDTOMttpspesa getTpSpesa(AutCFGUserSession session, Long pkId) throws WebException {

        try {
                
            GpxBLGMissioniTrasferte blgMT = (GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            
            GpxDACMttpspesa gpxDACMttpspesa = new GpxDACMttpspesa();
            
            gpxDACMttpspesa = (GpxDACMttpspesa) blgMT.read(session, gpxDACMttpspesa, pkId);
            
            GpxMttpspesaMapper gpxMttpspesaMapper = Mappers.getMapper(GpxMttpspesaMapper.class);
            return gpxMttpspesaMapper.toDTO(gpxDACMttpspesa);
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
