/*
 * Connects the web layer to the business beans that keep per-entity info records (GpxDACInfo rows
 * keyed by a type code and a value code, with the setting value held in desUlt). Most methods
 * fetch a bean from CdtBeanBuilder, convert between DTO and DAC forms through the inherited mapper
 * or a MapStruct mapper, and convert SagaException and RemoteException into the declared
 * WebException. Readers serve the SEPA, CBI, F24, UNIEMENS, certificate and payslip screens, often
 * filling gaps with unsaved default rows so a grid always has something to show. Writers save,
 * create or delete records one setting at a time. The payslip methods share one format: the stored
 * desUlt lists voce numbers joined by "-", the grid loader turns them into entries carrying pkids,
 * and the saver turns pkids back into numbers.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxInfoAbstractConnector;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.costanti.GpxInfoSepa;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoperml104Custom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersImpCertInpsCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaF24Param;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxInpsdatigenMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.localization.multilanguage.LocMLMapping;
import it.saga.library.localization.multilanguage.LocMLUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGExtEnvSyncro;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.utils.types.GpxTypeInfo;
import it.saga.pubblici.personale.utils.types.GpxTypeSyncro;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the abstract info connector to GpxBLGPersonale as bean class, GpxDTOInfo and GpxDACInfo as
 * the two record forms, and GpxInfoMapper as the converter type. The class declares no fields of
 * its own. Every call fetches its business beans afresh, and all state lives in the persisted
 * records.
 */
public class GpxInfoConnector extends GpxInfoAbstractConnector<GpxBLGPersonale,GpxDTOInfo,GpxDACInfo,GpxInfoMapper>
{
    /**
     * Forwards the four classes unchanged to the superclass constructor, which may fail with
     * WebException. No further setup happens here.
     */
    public GpxInfoConnector(Class<GpxBLGPersonale>ejbClass, Class<GpxDTOInfo> dtoClass, Class<GpxDACInfo> dacClass, Class<GpxInfoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    /**
     * @return l'indice del primo elemento con il codValinfo indicato, -1 se assente
     */
    public int getIndexOfItemWithCodValinfo(GpxDACInfo[] enteInfoCBI, String codValinfo){
        // Linear scan that returns at the first match, so duplicate codes report the lowest index.
        // For example, codes [A, B, A] searched for A give 0, and a code that is not present gives
        // -1, as does an empty array. Callers treat -1 as not found before indexing back into the
        // same array.
        int res = -1;
        for ( int j = 0; j < enteInfoCBI.length; j++ ) {
            if ( enteInfoCBI[j].getCodValinfo().equals(codValinfo) ) {
                return(j);
            }
        }
        return(res);
    }
    
    /**
     * Returns one row of info DTOs per requested type code, in input order, so result[i] belongs
     * to codTipoInfoArray[i]. Reads go through GpxBLGAccrediti for the entity. A second pass then
     * replaces any null or empty row with a single unsaved default DTO, so the settings grid still
     * has a row to bind. The default's type code is chosen by position, not by the requested code,
     * so callers must pass codes in the GpxInfoSepa order used below: bank group at 0, payment
     * method at 1, and so on up to index 16.
     */
    public GpxDTOInfo[][] leggiInfoSEPAForSettings(final AutCFGUserSession session, final Long id_ente, final String[] codTipoInfoArray)
        throws WebException
    {
        try
        {
              GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
              // The outer length follows the input array. Inner arrays come straight from the
              // mapper and may still be null or empty at this point.
              GpxDTOInfo[][] result = new GpxDTOInfo[codTipoInfoArray.length][];
              
              // For ogni tipo info
              for ( int i = 0; i < codTipoInfoArray.length; i++ ) {
                  // One business call per type code. An empty codTipoInfoArray skips both loops
                  // and returns an empty outer array.
                  GpxDTOInfo[] call = getMapper().toDTO(blgAccrediti.leggiInfo(session, id_ente, codTipoInfoArray[i]));
                  result[i] = call;
                  
                  
              }
              
              // Gestione elementi vuoti: se uno dei risultati è null, faccio in modo che sia
              // comunque inviato a video l'oggetto da mostrare nella griglia
              for ( int i = 0; i < codTipoInfoArray.length; i++ ) {
                  
                  // SEPAGrpBanche
                  if ( (result[i] == null || result[i].length == 0) && i==0 ){
                      // Index 0 receives a one-element row whose type code is the bank-group value
                      // and whose desUlt is empty; only these two fields are set on the new DTO.
                      // Each block below repeats this for its own index. Because each block tests
                      // a specific i, every index is handled by exactly one block.
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAGRPBANCHE.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[0] = call;
                  }

                  // SEPAMTDPAG
                  if ( (result[i] == null || result[i].length == 0) && i==1 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAMTDPAG.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[1] = call;
                  }

                  // SEPABACTHBOOKG
                  if ( (result[i] == null || result[i].length == 0) && i==2 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPABACTHBOOKG.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[2] = call;
                  }

                  // SEPATIPASS
                  if ( (result[i] == null || result[i].length == 0) && i==3 ){
                      // Example: with 17 codes requested and no stored record for position 3,
                      // result[3] becomes a one-element array whose type code is the SEPATIPASS
                      // value and whose desUlt is "".
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPATIPASS.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[3] = call;
                  }

                  // SEPANAMESPACE
                  if ( (result[i] == null || result[i].length == 0) && i==4 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPANAMESPACE.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[4] = call;
                  }

                  // SEPATAGIDBEN
                  if ( (result[i] == null || result[i].length == 0) && i==5 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPATAGIDBEN.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[5] = call;
                  }

                  // SEPATAGINTEST
                  if ( (result[i] == null || result[i].length == 0) && i==6 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPATAGINTEST.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[6] = call;
                  }

                  // SEPAIMPSIPAL
                  if ( (result[i] == null || result[i].length == 0) && i==7 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAIMPSIPAL.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[7] = call;
                  }

                  // SEPAGRUPPPERS
                  if ( (result[i] == null || result[i].length == 0) && i==8 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAGRUPPPERS.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[8] = call;
                  }

                  // SEPAGRUPPFILE
                  if ( (result[i] == null || result[i].length == 0) && i==9 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAGRUPPFILE.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[9] = call;
                  }

                  // SEPAINTESTSEMPL
                  if ( (result[i] == null || result[i].length == 0) && i==10 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAINTESTSEMPL.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[10] = call;
                  }

                  // SEPALUNREC
                  if ( (result[i] == null || result[i].length == 0) && i==11 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPALUNREC.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[11] = call;
                  }

                  // SEPARECORDXFILE
                  if ( (result[i] == null || result[i].length == 0) && i==12 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPARECORDXFILE.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[12] = call;
                  }

                  // SEPANAMSPCPADRE
                  if ( (result[i] == null || result[i].length == 0) && i==13 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPANAMSPCPADRE.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[13] = call;
                  }

                  // SEPANAMSPCBODY
                  if ( (result[i] == null || result[i].length == 0) && i==14 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPANAMSPCBODY.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[14] = call;
                  }

                  // SEPATAGUNCRDSRV
                  if ( (result[i] == null || result[i].length == 0) && i==15 ){
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPATAGUNCRDSRV.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[15] = call;
                  }

                  // SEPAINTSEMPLNS
                  if ( (result[i] == null || result[i].length == 0) && i==16 ){
                      // Index 16 is the last position with a default. Rows beyond it stay as read,
                      // and with fewer than 17 codes the later blocks never match because i stays
                      // below the array length.
                      GpxDTOInfo[] call = new GpxDTOInfo[1];
                      GpxDTOInfo vuoto = new GpxDTOInfo();
                      vuoto.setCodTpinfo(GpxInfoSepa.SEPAINTSEMPLNS.getVal());
                      vuoto.setDesUlt("");
                      call[0] = vuoto;
                      result[16] = call;
                  }
                  
              }
              
              // Every row at index 0 to 16 that was empty now holds exactly one element. Rows that
              // had real records are returned unchanged.
              return result;
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); } 
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }

    }
    
    /**
    * Legge le info CBI generali (ente 0) e vi associa i valori
    * personalizzati dell'ente indicato.
    * 
    * @param session
    * @param id_ente
    * ente di cui si richiedono le info
    * @return un array di oggetti GpxDTOInfo con le info CBI
    */
    public GpxDTOInfo[] leggiInfoCBIForSettings(final AutCFGUserSession session, final Long id_ente)
            throws WebException
    {
        // Builds the CBI list from the general records of entity 0 and overlays the requested
        // entity's own values, matched by codValinfo through getIndexOfItemWithCodValinfo. The
        // output has one entry per general record, in the same order; entity records with no
        // general counterpart are dropped. Example: general codes [X, Y] and entity 5 holding Y
        // with desUlt "abc". X passes through unchanged, while Y gets desUltEnte "abc" and
        // flgPersonalizza true. A null general list gives an empty array.
        try
        {
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            
            // Entity 0 supplies the baseline list. When id_ente is itself 0, both reads target the
            // same entity, so every general record finds a match.
            GpxDACInfo[] allInfoCBI   = blgAccrediti.leggiInfoCBI(session, new Long(0));
            GpxDACInfo[] enteInfoCBI  = blgAccrediti.leggiInfoCBI(session, id_ente);
            
            // Sized from the general list only. A null list produces length 0, and the loop below
            // is skipped.
            GpxDACInfo[] resultInfoCBI = new GpxDACInfo[allInfoCBI != null ? allInfoCBI.length : 0];
            
            if ( allInfoCBI != null )
            {
                for ( int i=0; i<allInfoCBI.length;i++ )
                {
                    String cod = allInfoCBI[i].getCodValinfo();
                    
                    // A null entity list means there is nothing to overlay: each general record
                    // passes through exactly as read.
                    if(enteInfoCBI != null){
                        int index = getIndexOfItemWithCodValinfo(enteInfoCBI,cod);
                        
                        if(index != -1){
                            // resultInfoCBI[i] is the same object as allInfoCBI[i], not a copy, so
                            // setters called through either reference change one record.
                            allInfoCBI[i].setDesUltEnte(enteInfoCBI[index].getDesUlt());
                            resultInfoCBI[i]=allInfoCBI[i];
                            resultInfoCBI[i].setDesUlt(allInfoCBI[i].getDesUlt());
                            // id_ente is a Long compared with int 0 by unboxing. For a real entity
                            // the match marks the record as customised and keeps the entity value.
                            // For entity 0 the flag is cleared and desUltEnte emptied, because the
                            // matching value is the general one.
                            if(id_ente != 0){
                                allInfoCBI[i].setFlgPersonalizza(true);
                                resultInfoCBI[i].setDesUltEnte(enteInfoCBI[index].getDesUlt());
                            }
                            else{
                                allInfoCBI[i].setFlgPersonalizza(false);
                                resultInfoCBI[i].setDesUltEnte("");
                            }
                        }
                        else
                            resultInfoCBI[i]=allInfoCBI[i];
                    }
                    else
                        resultInfoCBI[i]=allInfoCBI[i];
                    
                    
                }
            }
            
            // Mapping happens once for the whole array after all overlays, so the DTOs carry
            // desUltEnte and flgPersonalizza as set above.
            return getMapper().toDTO(resultInfoCBI);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); } 
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }

    }
    
    /**
     * Salva le informazioni legate all'ente
     * 
     * @param session
     * @param info
     * entità che contiene le informazioni da salvare
     * @return
     *         true se il salvataggio con successo
     * @throws WebException
     *             in caso di errore
     */
    @Override
    public boolean salvaInfo(final AutCFGUserSession session, final GpxDTOInfo info) throws WebException
    {
        // Wraps the single DTO into a one-element DAC array, because GpxBLGPersonalizza.salvaInfo
        // takes an array, and returns that call's boolean unchanged. The array-based save helpers
        // further down call the same business method.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            GpxDACInfo[] transf = {getMapper().toDAC(info)};
            return blgPersonalizza.salvaInfo(session,transf);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); } 
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }

    }
    
    /**
     * Legge le info F24 dell'ente, una per ogni codice tipo info.
     * 
     * @param session
     * @param idEnte
     * @return
     * @throws WebException
     */
    public GpxDTOInfo[] leggiInfo(final AutCFGUserSession session, final Long idEnte) throws WebException
    {
        // Reads seven F24 type codes for the entity and keeps only the first record of each. The
        // result has one fixed slot per code, in the order of gpxCostanti, with null where no
        // record exists. Example: an entity with only F24INPS configured returns seven slots, of
        // which only index 5 is set. Callers index by position, so reordering the constant list
        // shifts the meaning of every slot.
        try
        {
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            
            String[] gpxCostanti = {"F24INPDAP","F24IRAP","F24SEDEIRAP","F24EXPCON","F24INAIL","F24INPS","F24INPGI"};
            GpxDTOInfo[] dtoInfoArray = new GpxDTOInfo[gpxCostanti.length];
            
            for ( int i = 0; i < gpxCostanti.length; i++) {
                GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session,idEnte,gpxCostanti[i]);
                // Both null and empty answers leave the slot null rather than inserting a default
                // row, unlike the SEPA reader above.
                if(dacInfoArray!=null && dacInfoArray.length > 0){
                    dtoInfoArray[i] = getMapper().toDTO(dacInfoArray[0]);
                }
            }
            
            return dtoInfoArray;
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); } 
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }
    
    /**
     * 
     * @param session
     * @return
     * @throws WebException
     */
    public GpxDTOInfo salvaInfoPrevinet(final AutCFGUserSession session, final GpxDTOInfo currentDTO) throws WebException
    {
        // Creates or updates the entity's PREVINET record. It loads the first existing record for
        // the DTO's entity pkid, or starts a new record linked to that entity. It then copies five
        // fields from the DTO and saves through GpxBLGPersonale. The lookup uses the fixed code,
        // but the stored codTpinfo comes from the DTO, so the DTO must carry PREVINET for a later
        // lookup to find the record again. The returned DTO is mapped from the local object after
        // the save call.
        GpxDACInfo dacInfo = new GpxDACInfo();
        
        try
        {
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            
            // currentDTO.getEnteaz() must be set, because its pkid drives both the lookup and the
            // entity read.
            GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, currentDTO.getEnteaz().getPkid(), "PREVINET");
            if(dacInfoArray!=null && dacInfoArray.length > 0){
                // Only the first match is reused; if several records share the code, the others
                // are left untouched.
                dacInfo = dacInfoArray[0];
            }else{
                // New record case: the entity is read through the business bean so that the new
                // record is linked to it before saving.
                GpxDACEnteaz dacEnte = new GpxDACEnteaz();
                dacEnte = blgAccrediti.read(session, dacEnte, currentDTO.getEnteaz().getPkid());
                dacInfo.setEnteaz(dacEnte);
            }
            
            GpxDACEnteaz dacEnte = new GpxDACEnteaz();
            dacEnte = blgAccrediti.read(session, dacEnte, currentDTO.getEnteaz().getPkid());
            
            // Fields are copied one by one, so no other DTO field is carried over to the stored
            // record.
            dacInfo.setDesInfo(currentDTO.getDesInfo());
            dacInfo.setFlgTabella(currentDTO.getFlgTabella());
            dacInfo.setCodTpinfo(currentDTO.getCodTpinfo());
            dacInfo.setCodValinfo(currentDTO.getCodValinfo());
            dacInfo.setDesUlt(currentDTO.getDesUlt());
            
            blgPersonale.save(session, dacInfo);
            return getMapper().toDTO(dacInfo);

        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); } 
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }
    
    
    /**
     * 
     * @param session
     * @return
     * @throws WebException
     */
    public GpxDTOInfo salvaInfoLaborfonds(final AutCFGUserSession session, final GpxDTOInfo currentDTO) throws WebException
    {
        // Same create-or-update flow as salvaInfoPrevinet, keyed on LABORFONDS. The first existing
        // record for the entity is reused; otherwise a new one is linked to the entity read
        // through GpxBLGAccrediti. Then desInfo, flgTabella, codTpinfo, codValinfo and desUlt are
        // taken from the DTO, and the record is saved. As above, the stored type code is whatever
        // the DTO carries.
        GpxDACInfo dacInfo = new GpxDACInfo();
        
        try
        {
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, currentDTO.getEnteaz().getPkid(), "LABORFONDS");
            if (dacInfoArray != null && dacInfoArray.length > 0) {
                dacInfo = dacInfoArray[0];
            } else {                
                GpxDACEnteaz dacEnte = new GpxDACEnteaz();
                dacEnte = blgAccrediti.read(session, dacEnte, currentDTO.getEnteaz().getPkid());
                dacInfo.setEnteaz(dacEnte);
            }
            
            dacInfo.setDesInfo(currentDTO.getDesInfo());
            dacInfo.setFlgTabella(currentDTO.getFlgTabella());
            dacInfo.setCodTpinfo(currentDTO.getCodTpinfo());
            dacInfo.setCodValinfo(currentDTO.getCodValinfo());
            dacInfo.setDesUlt(currentDTO.getDesUlt());

            // The lookup ran through GpxBLGAccrediti, but the save goes through GpxBLGPersonale;
            // the returned DTO is mapped from dacInfo after that call.
            blgPersonale.save(session, dacInfo);
            return getMapper().toDTO(dacInfo);

        }
        catch (SagaException e)     {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * 
     * @param session
     * @return
     * @throws WebException
     */
    public GpxDTOInfo[] getAvailableLanguages(final AutCFGUserSession session) throws WebException
    {
        // Returns one info DTO per language in the localisation mapping, in mapping order, so the
        // array length always equals the mapping length. For each language it looks up the
        // CODIFICASIGLALINGUA record whose codValinfo is the language key. If none is found, it
        // builds an unsaved record with that code and key. Nothing is persisted by this method.
        try
        {
            final String COD_TPINFO = "CODIFICASIGLALINGUA";
            LocMLMapping[] locMap = LocMLUtils.getMapping(session);
            GpxDTOInfo[] infos = new GpxDTOInfo[locMap.length];
            int i = 0;
            GpxBLGTabBase blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            for ( LocMLMapping loc : locMap )
            {
                // Positional parameters follow the query order: type code first, then language
                // key. A null result is treated as no stored record.
                GpxDACInfo info = (GpxDACInfo) blgTabBase.readFirstElement(session, new CdtReadCollectionParams("FROM GpxDACInfo i WHERE i.codTpinfo = ? AND i.codValinfo = ?", new Object[] {COD_TPINFO, loc.getLanguage().getKey()})); 
                if(info == null){
                    info = new GpxDACInfo();
                    info.setCodTpinfo(COD_TPINFO);
                    info.setCodValinfo(loc.getLanguage().getKey());
                    info.setFlgTabella(false);
                }
                // The description is overwritten with the localisation text even for stored
                // records, so the DTO shows the current language name whatever the table holds.
                // This change is only mapped, never saved here.
                info.setDesInfo(loc.getLanguage().getDes());
                infos[i] = getMapper().toDTO(info);
                i++;
            }
            
            return infos;
        }
        catch (SagaException e)     {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
    }

    /**
     * @param session
     * @param params
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> salvaInfo(final AutCFGUserSession session, final GpxDTOPersonalizzaF24Param params) throws WebException
    {
        // Saves the F24 customisation in two steps: the info array through GpxBLGPersonalizza,
        // then, only if that returned true, the general INPS data through GpxBLGUniemens. The
        // returned flag reports only the first step. Both records are mapped before either save,
        // so a mapping failure stops the method before anything is written.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            // The INPS data mapper comes straight from MapStruct's factory because it converts a
            // different record type from the inherited info mapper.
            GpxInpsdatigenMapper inpsdatigenMapper = Mappers.getMapper(GpxInpsdatigenMapper.class);
            GpxDACInfo[] transf = getMapper().toDAC(params.getArrayInfo());
            GpxDACInpsdatigen dacInpsdatigen = inpsdatigenMapper.toDAC(params.getInpsDatiGen());
            boolean esito = false;
            esito = blgPersonalizza.salvaInfo(session, transf);
            if (esito) {
                GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
                dacInpsdatigen = (GpxDACInpsdatigen) blgUniemens.save(session, dacInpsdatigen, true);
            }
            return CdtDTOOptional.of(esito);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * 
     * @param session
     * @param idEnte
     * @param params
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> salvaInfoSEPA(final AutCFGUserSession session, final Long idEnte, final List params) throws WebException
    {
        // Persists the SEPA settings screen. params is a positional list of 18 entries: 0 the bank
        // list, 1 to 6 flags, 7 to 9 strings, 10 a flag, 11 and 12 integers, 13 and 14 namespace
        // strings, 15 and 16 flags, and 17 a list of 17 record ids. Each setting is then handled
        // on its own under its type code. An existing record is updated when a value is given and
        // deleted when the value is null; for most settings, a missing record is created only when
        // a value is given. The method returns true whenever no exception occurs.
        try
        {
            StringBuffer strBanche = new StringBuffer();
            List lstGridBanche = null;
            Boolean flgAddebitoCumulativo = null;
            Boolean flgGruppFile = null;
            Boolean flgNameSpace = null;
            Boolean flgTagIntest = null;
            Boolean flgImpSipal = null;
            Boolean flgGruppPers = null;
            Boolean flgTagUnCrdSrv = null;
            String cmbMtdPag = null;
            String cmbTipTagIdBen = null;
            String txtTipAss = null;
            Boolean flgIntestSempl = null;
            Boolean flgIntSemplNS = null;
            Integer numLunRec = null;
            Integer numRecordXFile = null;
            String namSpacePadre = null;
            String namSpaceBody = null;
            
            List idDacInfoArray = null;
            
            
            Long idDacInfoSEPABanche = null;
            Long idDacInfoSEPAMTDPAG = null;
            Long idDacInfoSEPABACTHBOOKG = null;
            Long idDacInfoSEPATIPASS = null;
            Long idDacInfoSEPANAMESPACE = null;
            Long idDacInfoSEPATAGIDBEN = null;
            Long idDacInfoSEPATAGINTEST = null;
            Long idDacInfoSEPAIMPSIPAL = null;
            Long idDacInfoSEPAGRUPPPERS = null;
            Long idDacInfoSEPAGRUPPFILE = null;
            Long idDacInfoSEPAINTESTSEMPL = null;
            Long idDacInfoSEPALUNREC = null;
            Long idDacInfoSEPARECORDXFILE = null;
            Long idDacInfoSEPANAMSPCPADRE = null;
            Long idDacInfoSEPANAMSPCBODY = null;
            Long idDacInfoSEPATAGUNCRDSRV = null;
            Long idDacInfoSEPAINTSEMPLNS = null;
            
            // A null or empty params list skips this block and leaves every setting value null. A
            // non-empty list must hold all 18 entries with the cast types, or get or the casts
            // throw.
            if ( params != null && params.size() > 0 ) {
                lstGridBanche = (List) params.get(0);
                flgAddebitoCumulativo = (Boolean) params.get(1);
                flgGruppFile = (Boolean) params.get(2);
                flgNameSpace = (Boolean) params.get(3);
                flgTagIntest = (Boolean) params.get(4);
                flgImpSipal = (Boolean) params.get(5);
                flgGruppPers = (Boolean) params.get(6);
                cmbMtdPag = (String) params.get(7);
                cmbTipTagIdBen = (String) params.get(8);
                txtTipAss = (String) params.get(9);
                flgIntestSempl = (Boolean) params.get(10);
                numLunRec = (Integer) params.get(11);
                numRecordXFile = (Integer) params.get(12);
                namSpacePadre = (String) params.get(13);
                namSpaceBody = (String) params.get(14);
                flgTagUnCrdSrv = (Boolean) params.get(15);
                flgIntSemplNS = (Boolean) params.get(16);
                idDacInfoArray = (List) params.get(17);
            }

            // The id list uses a different order from params. It follows the row positions of
            // leggiInfoSEPAForSettings (0 banks, 1 payment method, 2 cumulative debit and so on),
            // while params puts the cumulative-debit flag at 1 and the payment method at 7. A
            // non-empty id list must have 17 entries, each an Integer or null. Integers are
            // widened to Long, so 42 becomes 42L, and null means the client knows no stored record
            // for that setting.
            if ( idDacInfoArray != null && idDacInfoArray.size() > 0 ) {
                idDacInfoSEPABanche = (idDacInfoArray.get(0) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(0)).longValue()) : null;
                idDacInfoSEPAMTDPAG = (idDacInfoArray.get(1) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(1)).longValue()) : null;
                idDacInfoSEPABACTHBOOKG = (idDacInfoArray.get(2) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(2)).longValue()) : null;
                idDacInfoSEPATIPASS = (idDacInfoArray.get(3) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(3)).longValue()) : null;
                idDacInfoSEPANAMESPACE = (idDacInfoArray.get(4) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(4)).longValue()) : null;
                idDacInfoSEPATAGIDBEN = (idDacInfoArray.get(5) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(5)).longValue()) : null;
                idDacInfoSEPATAGINTEST = (idDacInfoArray.get(6) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(6)).longValue()) : null;
                idDacInfoSEPAIMPSIPAL = (idDacInfoArray.get(7) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(7)).longValue()) : null;
                idDacInfoSEPAGRUPPPERS = (idDacInfoArray.get(8) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(8)).longValue()) : null;
                idDacInfoSEPAGRUPPFILE = (idDacInfoArray.get(9) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(9)).longValue()) : null;
                idDacInfoSEPAINTESTSEMPL = (idDacInfoArray.get(10) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(10)).longValue()) : null;
                idDacInfoSEPALUNREC = (idDacInfoArray.get(11) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(11)).longValue()) : null;
                idDacInfoSEPARECORDXFILE = (idDacInfoArray.get(12) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(12)).longValue()) : null;
                idDacInfoSEPANAMSPCPADRE = (idDacInfoArray.get(13) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(13)).longValue()) : null;
                idDacInfoSEPANAMSPCBODY = (idDacInfoArray.get(14) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(14)).longValue()) : null;
                idDacInfoSEPATAGUNCRDSRV = (idDacInfoArray.get(15) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(15)).longValue()) : null;
                idDacInfoSEPAINTSEMPLNS = (idDacInfoArray.get(16) != null) ? Long.valueOf(((Integer) idDacInfoArray.get(16)).longValue()) : null;
            }
            
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

            GpxDACEnteaz dacEnte = new GpxDACEnteaz();
            // The entity is read once here and attached to every record created below.
            dacEnte = blgAccrediti.read(session, dacEnte, idEnte);
            
            GpxDACInfo dacInfoSEPABanche = null;
            GpxDACInfo dacInfoSEPAMTDPAG = null;
            GpxDACInfo dacInfoSEPABACTHBOOKG = null;
            GpxDACInfo dacInfoSEPATIPASS = null;
            GpxDACInfo dacInfoSEPANAMESPACE = null;
            GpxDACInfo dacInfoSEPATAGIDBEN = null;
            GpxDACInfo dacInfoSEPATAGINTEST = null;
            GpxDACInfo dacInfoSEPAIMPSIPAL = null;
            GpxDACInfo dacInfoSEPAGRUPPPERS = null;
            GpxDACInfo dacInfoSEPAGRUPPFILE = null;
            GpxDACInfo dacInfoSEPAINTESTSEMPL = null;
            GpxDACInfo dacInfoSEPALUNREC = null;
            GpxDACInfo dacInfoSEPARECORDXFILE = null;
            GpxDACInfo dacInfoSEPANAMSPCPADRE = null;
            GpxDACInfo dacInfoSEPANAMSPCBODY = null;
            GpxDACInfo dacInfoSEPATAGUNCRDSRV = null;
            GpxDACInfo dacInfoSEPAINTSEMPLNS = null;
            
            // Each known id is read again from storage, so updates and deletes act on the current
            // stored record rather than on client data. An id left null keeps its variable null,
            // which routes that setting to the branch without a stored record.
            if ( idDacInfoSEPABanche != null ) {
                dacInfoSEPABanche = new GpxDACInfo();
                dacInfoSEPABanche = blgAccrediti.read(session, dacInfoSEPABanche, idDacInfoSEPABanche);
            }
            if ( idDacInfoSEPAMTDPAG != null ) {
                dacInfoSEPAMTDPAG = new GpxDACInfo();
                dacInfoSEPAMTDPAG = blgAccrediti.read(session, dacInfoSEPAMTDPAG, idDacInfoSEPAMTDPAG);
            }
            if ( idDacInfoSEPABACTHBOOKG != null ) {
                dacInfoSEPABACTHBOOKG = new GpxDACInfo();
                dacInfoSEPABACTHBOOKG = blgAccrediti.read(session, dacInfoSEPABACTHBOOKG, idDacInfoSEPABACTHBOOKG);
            }
            if ( idDacInfoSEPATIPASS != null ) {
                dacInfoSEPATIPASS = new GpxDACInfo();
                dacInfoSEPATIPASS = blgAccrediti.read(session, dacInfoSEPATIPASS, idDacInfoSEPATIPASS);
            }
            if ( idDacInfoSEPANAMESPACE != null ) {
                dacInfoSEPANAMESPACE = new GpxDACInfo();
                dacInfoSEPANAMESPACE = blgAccrediti.read(session, dacInfoSEPANAMESPACE, idDacInfoSEPANAMESPACE);
            }
            if ( idDacInfoSEPATAGIDBEN != null ) {
                dacInfoSEPATAGIDBEN = new GpxDACInfo();
                dacInfoSEPATAGIDBEN = blgAccrediti.read(session, dacInfoSEPATAGIDBEN, idDacInfoSEPATAGIDBEN);
            }
            if ( idDacInfoSEPATAGINTEST != null ) {
                dacInfoSEPATAGINTEST = new GpxDACInfo();
                dacInfoSEPATAGINTEST = blgAccrediti.read(session, dacInfoSEPATAGINTEST, idDacInfoSEPATAGINTEST);
            }
            if ( idDacInfoSEPAIMPSIPAL != null ) {
                dacInfoSEPAIMPSIPAL = new GpxDACInfo();
                dacInfoSEPAIMPSIPAL = blgAccrediti.read(session, dacInfoSEPAIMPSIPAL, idDacInfoSEPAIMPSIPAL);
            }
            if ( idDacInfoSEPAGRUPPPERS != null ) {
                dacInfoSEPAGRUPPPERS = new GpxDACInfo();
                dacInfoSEPAGRUPPPERS = blgAccrediti.read(session, dacInfoSEPAGRUPPPERS, idDacInfoSEPAGRUPPPERS);
            }
            if ( idDacInfoSEPAGRUPPFILE != null ) {
                dacInfoSEPAGRUPPFILE = new GpxDACInfo();
                dacInfoSEPAGRUPPFILE = blgAccrediti.read(session, dacInfoSEPAGRUPPFILE, idDacInfoSEPAGRUPPFILE);
            }
            if ( idDacInfoSEPAINTESTSEMPL != null ) {
                dacInfoSEPAINTESTSEMPL = new GpxDACInfo();
                dacInfoSEPAINTESTSEMPL = blgAccrediti.read(session, dacInfoSEPAINTESTSEMPL, idDacInfoSEPAINTESTSEMPL);
            }
            if ( idDacInfoSEPALUNREC != null ) {
                dacInfoSEPALUNREC = new GpxDACInfo();
                dacInfoSEPALUNREC = blgAccrediti.read(session, dacInfoSEPALUNREC, idDacInfoSEPALUNREC);
            }
            if ( idDacInfoSEPARECORDXFILE != null ) {
                dacInfoSEPARECORDXFILE = new GpxDACInfo();
                dacInfoSEPARECORDXFILE = blgAccrediti.read(session, dacInfoSEPARECORDXFILE, idDacInfoSEPARECORDXFILE);
            }
            if ( idDacInfoSEPANAMSPCPADRE != null ) {
                dacInfoSEPANAMSPCPADRE = new GpxDACInfo();
                dacInfoSEPANAMSPCPADRE = blgAccrediti.read(session, dacInfoSEPANAMSPCPADRE, idDacInfoSEPANAMSPCPADRE);
            }
            if ( idDacInfoSEPANAMSPCBODY != null ) {
                dacInfoSEPANAMSPCBODY = new GpxDACInfo();
                dacInfoSEPANAMSPCBODY = blgAccrediti.read(session, dacInfoSEPANAMSPCBODY, idDacInfoSEPANAMSPCBODY);
            }
            if ( idDacInfoSEPATAGUNCRDSRV != null ) {
                dacInfoSEPATAGUNCRDSRV = new GpxDACInfo();
                dacInfoSEPATAGUNCRDSRV = blgAccrediti.read(session, dacInfoSEPATAGUNCRDSRV, idDacInfoSEPATAGUNCRDSRV);
            }
            if ( idDacInfoSEPAINTSEMPLNS != null ) {
                dacInfoSEPAINTSEMPLNS = new GpxDACInfo();
                dacInfoSEPAINTSEMPLNS = blgAccrediti.read(session, dacInfoSEPAINTSEMPLNS, idDacInfoSEPAINTSEMPLNS);
            }
            
            // sepaGrpBanche
            int j=0;
            // Joins the non-null bank entries with ", " using their toString. j counts the
            // appended items, so a separator only goes between them: [A, null, B] becomes "A, B".
            // The list must not be null here.
            for (int i=0; i<lstGridBanche.size();i++) {
                if ( lstGridBanche.get(i) != null ){
                    if (j>0)
                       strBanche.append(", "); 
                    strBanche.append(lstGridBanche.get(i).toString());
                    j++;
                }
            }
            
            // The bank setting is decided by list size, which counts null entries, so a list
            // holding only nulls still saves an empty string. An empty list deletes an existing
            // record.
            if ( dacInfoSEPABanche != null && dacInfoSEPABanche.getPkid() != null ) {
                if ( lstGridBanche.size() > 0 ) {
                    dacInfoSEPABanche.setDesUlt(strBanche.toString());
                    blgAccrediti.save(session, dacInfoSEPABanche);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPABanche);
                }
            } else {
                if ( lstGridBanche.size() > 0 ) {
                    dacInfoSEPABanche = new GpxDACInfo();
                    dacInfoSEPABanche.prepareForNewInsert();
                    dacInfoSEPABanche.setDesInfo("Banche SEPA");
                    dacInfoSEPABanche.setFlgTabella(false);
                    dacInfoSEPABanche.setCodTpinfo("SEPAGRPBANCHE");
                    dacInfoSEPABanche.setCodValinfo("SEPAGRPBANCHE");
                    dacInfoSEPABanche.setEnteaz(dacEnte);
                    dacInfoSEPABanche.setDesUlt(strBanche.toString());
                    dacInfoSEPABanche = blgAccrediti.save(session, dacInfoSEPABanche);
                }
            }
            
            if ( dacInfoSEPAMTDPAG != null && dacInfoSEPAMTDPAG.getPkid() != null ) {
                // Only null counts as absent for the payment method, so an empty string is stored
                // as given. SEPATAGIDBEN and SEPATIPASS, by contrast, also treat "" as absent.
                if ( cmbMtdPag != null ) {
                    dacInfoSEPAMTDPAG.setDesUlt(cmbMtdPag);
                    blgAccrediti.save(session, dacInfoSEPAMTDPAG);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAMTDPAG);
                }
            } else {
                if ( cmbMtdPag != null ) {
                    dacInfoSEPAMTDPAG = new GpxDACInfo();
                    dacInfoSEPAMTDPAG.prepareForNewInsert();
                    dacInfoSEPAMTDPAG.setDesInfo("Tipo Pagamento SEPA");
                    dacInfoSEPAMTDPAG.setFlgTabella(false);
                    dacInfoSEPAMTDPAG.setCodTpinfo("SEPAMTDPAG");
                    dacInfoSEPAMTDPAG.setCodValinfo("SEPAMTDPAG");
                    dacInfoSEPAMTDPAG.setEnteaz(dacEnte);
                    dacInfoSEPAMTDPAG.setDesUlt(cmbMtdPag);
                    dacInfoSEPAMTDPAG = blgAccrediti.save(session, dacInfoSEPAMTDPAG);
                }
            }
                        
            if ( dacInfoSEPABACTHBOOKG != null && dacInfoSEPABACTHBOOKG.getPkid() != null ) {
                // Boolean settings are stored as text: TRUE becomes "1", FALSE becomes "0", and a
                // null flag removes the record. The same encoding repeats for every flag below.
                if ( flgAddebitoCumulativo != null ) {
                    if ( flgAddebitoCumulativo.equals(Boolean.TRUE) ) {
                        dacInfoSEPABACTHBOOKG.setDesUlt("1");
                    } else {
                        dacInfoSEPABACTHBOOKG.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPABACTHBOOKG);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPABACTHBOOKG);
                }
            } else {
                if ( flgAddebitoCumulativo != null ) {
                    // A created record gets prepareForNewInsert, a fixed description, flgTabella
                    // false, identical type and value codes, and the entity read above. The same
                    // recipe repeats for each setting with its own code.
                    dacInfoSEPABACTHBOOKG = new GpxDACInfo();
                    dacInfoSEPABACTHBOOKG.prepareForNewInsert();
                    dacInfoSEPABACTHBOOKG.setDesInfo("Parametri SEPA");
                    dacInfoSEPABACTHBOOKG.setFlgTabella(false);
                    dacInfoSEPABACTHBOOKG.setCodTpinfo("SEPABACTHBOOKG");
                    dacInfoSEPABACTHBOOKG.setCodValinfo("SEPABACTHBOOKG");
                    dacInfoSEPABACTHBOOKG.setEnteaz(dacEnte);
                    if ( flgAddebitoCumulativo.equals(Boolean.TRUE) ) {
                        dacInfoSEPABACTHBOOKG.setDesUlt("1");
                    } else {
                        dacInfoSEPABACTHBOOKG.setDesUlt("0");
                    }
                    dacInfoSEPABACTHBOOKG = blgAccrediti.save(session, dacInfoSEPABACTHBOOKG);
                }
            }
            
            if ( dacInfoSEPATIPASS != null && dacInfoSEPATIPASS.getPkid() != null ) {
                // Both null and the empty string count as absent here. Any other value is stored
                // upper-cased, e.g. "ab" becomes "AB".
                if ( txtTipAss != null && !"".equals(txtTipAss) ) {
                    dacInfoSEPATIPASS.setDesUlt(txtTipAss.toUpperCase());
                    blgAccrediti.save(session, dacInfoSEPATIPASS);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPATIPASS);
                }
            } else {
                if ( txtTipAss != null && !"".equals(txtTipAss) ) {
                    dacInfoSEPATIPASS = new GpxDACInfo();
                    dacInfoSEPATIPASS.prepareForNewInsert();
                    dacInfoSEPATIPASS.setDesInfo("Tip.Assegno per SEPA");
                    dacInfoSEPATIPASS.setFlgTabella(false);
                    dacInfoSEPATIPASS.setCodTpinfo("SEPATIPASS");
                    dacInfoSEPATIPASS.setCodValinfo("SEPATIPASS");
                    dacInfoSEPATIPASS.setEnteaz(dacEnte);
                    dacInfoSEPATIPASS.setDesUlt(txtTipAss.toUpperCase());
                    dacInfoSEPATIPASS = blgAccrediti.save(session, dacInfoSEPATIPASS);
                }
            }
            
            if ( dacInfoSEPANAMESPACE != null && dacInfoSEPANAMESPACE.getPkid() != null ) {
                if ( flgNameSpace != null ) {
                    if ( flgNameSpace.equals(Boolean.TRUE) ) {
                        dacInfoSEPANAMESPACE.setDesUlt("1");
                    } else {
                        dacInfoSEPANAMESPACE.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPANAMESPACE);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPANAMESPACE);
                }
            } else {
                if ( flgNameSpace != null ) {
                    dacInfoSEPANAMESPACE = new GpxDACInfo();
                    dacInfoSEPANAMESPACE.prepareForNewInsert();
                    dacInfoSEPANAMESPACE.setDesInfo("NameSpace SEPA");
                    dacInfoSEPANAMESPACE.setFlgTabella(false);
                    dacInfoSEPANAMESPACE.setCodTpinfo("SEPANAMESPACE");
                    dacInfoSEPANAMESPACE.setCodValinfo("SEPANAMESPACE");
                    dacInfoSEPANAMESPACE.setEnteaz(dacEnte);
                    if ( flgNameSpace.equals(Boolean.TRUE) ) {
                        dacInfoSEPANAMESPACE.setDesUlt("1");
                    } else {
                        dacInfoSEPANAMESPACE.setDesUlt("0");
                    }
                    dacInfoSEPANAMESPACE = blgAccrediti.save(session, dacInfoSEPANAMESPACE);
                }
            }
            
            if ( dacInfoSEPATAGIDBEN != null && dacInfoSEPATAGIDBEN.getPkid() != null ) {
                // Here both null and "" count as absent, so clearing the selection deletes the
                // stored record.
                if ( cmbTipTagIdBen != null && !cmbTipTagIdBen.equals("") ) {
                    dacInfoSEPATAGIDBEN.setDesUlt(cmbTipTagIdBen);
                    blgAccrediti.save(session, dacInfoSEPATAGIDBEN);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPATAGIDBEN);
                }
            } else {
                if ( cmbTipTagIdBen != null && !cmbTipTagIdBen.equals("") ) {
                    dacInfoSEPATAGIDBEN = new GpxDACInfo();
                    dacInfoSEPATAGIDBEN.prepareForNewInsert();
                    dacInfoSEPATAGIDBEN.setDesInfo("Tipo Tag IdBen SEPA");
                    dacInfoSEPATAGIDBEN.setFlgTabella(false);
                    dacInfoSEPATAGIDBEN.setCodTpinfo("SEPATAGIDBEN");
                    dacInfoSEPATAGIDBEN.setCodValinfo("SEPATAGIDBEN");
                    dacInfoSEPATAGIDBEN.setEnteaz(dacEnte);
                    dacInfoSEPATAGIDBEN.setDesUlt(cmbTipTagIdBen);
                    dacInfoSEPATAGIDBEN = blgAccrediti.save(session, dacInfoSEPATAGIDBEN);
                }
            }
            
            if ( dacInfoSEPATAGINTEST != null && dacInfoSEPATAGINTEST.getPkid() != null ) {
                if ( flgTagIntest != null ) {
                    if ( flgTagIntest.equals(Boolean.TRUE) ) {
                        dacInfoSEPATAGINTEST.setDesUlt("1");
                    } else {
                        dacInfoSEPATAGINTEST.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPATAGINTEST);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPATAGINTEST);
                }
            } else {
                if ( flgTagIntest != null ) {
                    dacInfoSEPATAGINTEST = new GpxDACInfo();
                    dacInfoSEPATAGINTEST.prepareForNewInsert();
                    dacInfoSEPATAGINTEST.setDesInfo("Intestazione SEPA");
                    dacInfoSEPATAGINTEST.setFlgTabella(false);
                    dacInfoSEPATAGINTEST.setCodTpinfo("SEPATAGINTEST");
                    dacInfoSEPATAGINTEST.setCodValinfo("SEPATAGINTEST");
                    dacInfoSEPATAGINTEST.setEnteaz(dacEnte);
                    if ( flgTagIntest.equals(Boolean.TRUE) ) {
                        dacInfoSEPATAGINTEST.setDesUlt("1");
                    } else {
                        dacInfoSEPATAGINTEST.setDesUlt("0");
                    }
                    dacInfoSEPATAGINTEST = blgAccrediti.save(session, dacInfoSEPATAGINTEST);
                }
            }
            
            if ( dacInfoSEPAIMPSIPAL != null && dacInfoSEPAIMPSIPAL.getPkid() != null ) {
                if ( flgImpSipal != null ) {
                    if ( flgImpSipal.equals(Boolean.TRUE) ) {
                        dacInfoSEPAIMPSIPAL.setDesUlt("1");
                    } else {
                        dacInfoSEPAIMPSIPAL.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPAIMPSIPAL);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAIMPSIPAL);
                }
            } else {
                if ( flgImpSipal != null ) {
                    dacInfoSEPAIMPSIPAL = new GpxDACInfo();
                    dacInfoSEPAIMPSIPAL.prepareForNewInsert();
                    dacInfoSEPAIMPSIPAL.setDesInfo("Impostazioni SIPAL");
                    dacInfoSEPAIMPSIPAL.setFlgTabella(false);
                    dacInfoSEPAIMPSIPAL.setCodTpinfo("SEPAIMPSIPAL");
                    dacInfoSEPAIMPSIPAL.setCodValinfo("SEPAIMPSIPAL");
                    dacInfoSEPAIMPSIPAL.setEnteaz(dacEnte);
                    if ( flgImpSipal.equals(Boolean.TRUE) ) {
                        dacInfoSEPAIMPSIPAL.setDesUlt("1");
                    } else {
                        dacInfoSEPAIMPSIPAL.setDesUlt("0");
                    }
                    dacInfoSEPAIMPSIPAL = blgAccrediti.save(session, dacInfoSEPAIMPSIPAL);
                }
            }
            
            if ( dacInfoSEPAINTESTSEMPL != null && dacInfoSEPAINTESTSEMPL.getPkid() != null ) {
                if ( flgIntestSempl != null ) {
                    if ( flgIntestSempl.equals(Boolean.TRUE) ) {
                        dacInfoSEPAINTESTSEMPL.setDesUlt("1");
                    } else {
                        dacInfoSEPAINTESTSEMPL.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPAINTESTSEMPL);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAINTESTSEMPL);
                }
            } else {
                if ( flgIntestSempl != null ) {
                    dacInfoSEPAINTESTSEMPL = new GpxDACInfo();
                    dacInfoSEPAINTESTSEMPL.prepareForNewInsert();
                    dacInfoSEPAINTESTSEMPL.setDesInfo("Impostazioni Intestazione Semplificata");
                    dacInfoSEPAINTESTSEMPL.setFlgTabella(false);
                    dacInfoSEPAINTESTSEMPL.setCodTpinfo("SEPAINTESTSEMPL");
                    dacInfoSEPAINTESTSEMPL.setCodValinfo("SEPAINTESTSEMPL");
                    dacInfoSEPAINTESTSEMPL.setEnteaz(dacEnte);
                    if ( flgIntestSempl.equals(Boolean.TRUE) ) {
                        dacInfoSEPAINTESTSEMPL.setDesUlt("1");
                    } else {
                        dacInfoSEPAINTESTSEMPL.setDesUlt("0");
                    }
                    dacInfoSEPAINTESTSEMPL = blgAccrediti.save(session, dacInfoSEPAINTESTSEMPL);
                }
            }
            
            if ( dacInfoSEPALUNREC != null && dacInfoSEPALUNREC.getPkid() != null ) {
                if ( numLunRec != null ) {
                    // The number is stored through toString, so 140 becomes "140".
                    dacInfoSEPALUNREC.setDesUlt(numLunRec.toString());
                    blgAccrediti.save(session, dacInfoSEPALUNREC);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPALUNREC);
                }
            } else {
                // When the client sent no id, the length setting has a second lookup: it searches
                // for the entity's stored SEPALUNREC record and reuses the first one found, so a
                // missing id cannot create a duplicate. A null value deletes that found record. If
                // no record exists and the value is null, the new object is built but never saved.
                GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, dacEnte.getPkid(), "SEPALUNREC");
                if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                    dacInfoSEPALUNREC = dacInfoArray[0];
                } else {
                    dacInfoSEPALUNREC = new GpxDACInfo();
                    dacInfoSEPALUNREC.prepareForNewInsert();
                    dacInfoSEPALUNREC.setDesInfo("Impostazioni Lunghezza Recapito");
                    dacInfoSEPALUNREC.setFlgTabella(false);
                    dacInfoSEPALUNREC.setCodTpinfo("SEPALUNREC");
                    dacInfoSEPALUNREC.setCodValinfo("SEPALUNREC");
                    dacInfoSEPALUNREC.setEnteaz(dacEnte);
                }
                if ( numLunRec != null ) {
                    dacInfoSEPALUNREC.setDesUlt(numLunRec.toString());
                    dacInfoSEPALUNREC = blgAccrediti.save(session, dacInfoSEPALUNREC);
                } else {
                    if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                        blgAccrediti.delete(session, dacInfoArray[0]);
                    }
                }
            }
            
            if ( dacInfoSEPARECORDXFILE != null && dacInfoSEPARECORDXFILE.getPkid() != null ) {
                if ( numRecordXFile != null ) {
                    dacInfoSEPARECORDXFILE.setDesUlt(numRecordXFile.toString());
                    blgAccrediti.save(session, dacInfoSEPARECORDXFILE);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPARECORDXFILE);
                }
            } else {
                // Same lookup-then-write rule as the length setting, for SEPARECORDXFILE. It
                // reuses the first stored record, saves only when a value is given, and deletes
                // the found record when the value is null.
                GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, dacEnte.getPkid(), "SEPARECORDXFILE");
                if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                    dacInfoSEPARECORDXFILE = dacInfoArray[0];
                } else {
                    dacInfoSEPARECORDXFILE = new GpxDACInfo();
                    dacInfoSEPARECORDXFILE.prepareForNewInsert();
                    dacInfoSEPARECORDXFILE.setDesInfo("Impostazioni numero record per file");
                    dacInfoSEPARECORDXFILE.setFlgTabella(false);
                    dacInfoSEPARECORDXFILE.setCodTpinfo("SEPARECORDXFILE");
                    dacInfoSEPARECORDXFILE.setCodValinfo("SEPARECORDXFILE");
                    dacInfoSEPARECORDXFILE.setEnteaz(dacEnte);
                }
                if ( numRecordXFile != null ) {
                    dacInfoSEPARECORDXFILE.setDesUlt(numRecordXFile.toString());
                    dacInfoSEPARECORDXFILE = blgAccrediti.save(session, dacInfoSEPARECORDXFILE);
                } else {
                    if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                        blgAccrediti.delete(session, dacInfoArray[0]);
                    }
                }
            }
            
            if ( dacInfoSEPANAMSPCPADRE != null && dacInfoSEPANAMSPCPADRE.getPkid() != null ) {
                if ( namSpacePadre != null ) {
                    dacInfoSEPANAMSPCPADRE.setDesUlt(namSpacePadre);
                    blgAccrediti.save(session, dacInfoSEPANAMSPCPADRE);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPANAMSPCPADRE);
                }
            } else {
                // The namespace settings follow the same lookup rule. Any non-null string,
                // including an empty one, is saved as given, with no trimming or case change.
                GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, dacEnte.getPkid(), "SEPANAMSPCPADRE");
                if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                    dacInfoSEPANAMSPCPADRE  = dacInfoArray[0];
                } else {
                    dacInfoSEPANAMSPCPADRE = new GpxDACInfo();
                    dacInfoSEPANAMSPCPADRE.prepareForNewInsert();
                    dacInfoSEPANAMSPCPADRE.setDesInfo("Namespace Request");
                    dacInfoSEPANAMSPCPADRE.setFlgTabella(false);
                    dacInfoSEPANAMSPCPADRE.setCodTpinfo("SEPANAMSPCPADRE");
                    dacInfoSEPANAMSPCPADRE.setCodValinfo("SEPANAMSPCPADRE");
                    dacInfoSEPANAMSPCPADRE.setEnteaz(dacEnte);
                }
                if ( namSpacePadre != null ) {
                    dacInfoSEPANAMSPCPADRE.setDesUlt(namSpacePadre);
                    dacInfoSEPANAMSPCPADRE = blgAccrediti.save(session, dacInfoSEPANAMSPCPADRE);
                } else {
                    if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                        blgAccrediti.delete(session, dacInfoArray[0]);
                    }
                }
            }
            
            if ( dacInfoSEPANAMSPCBODY != null && dacInfoSEPANAMSPCBODY.getPkid() != null ) {
                if ( namSpaceBody != null ) {
                    dacInfoSEPANAMSPCBODY.setDesUlt(namSpaceBody);
                    blgAccrediti.save(session, dacInfoSEPANAMSPCBODY);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPANAMSPCBODY);
                }
            } else {
                // The body namespace repeats the parent namespace logic under SEPANAMSPCBODY, with
                // its own lookup, so the two values are stored independently.
                GpxDACInfo[] dacInfoArray = blgAccrediti.leggiInfo(session, dacEnte.getPkid(), "SEPANAMSPCBODY");
                if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                    dacInfoSEPANAMSPCBODY = dacInfoArray[0];
                } else {
                    dacInfoSEPANAMSPCBODY = new GpxDACInfo();
                    dacInfoSEPANAMSPCBODY.prepareForNewInsert();
                    dacInfoSEPANAMSPCBODY.setDesInfo("Namespace Body");
                    dacInfoSEPANAMSPCBODY.setFlgTabella(false);
                    dacInfoSEPANAMSPCBODY.setCodTpinfo("SEPANAMSPCBODY");
                    dacInfoSEPANAMSPCBODY.setCodValinfo("SEPANAMSPCBODY");
                    dacInfoSEPANAMSPCBODY.setEnteaz(dacEnte);
                }
                if ( namSpaceBody != null ) {
                    dacInfoSEPANAMSPCBODY.setDesUlt(namSpaceBody);
                    dacInfoSEPANAMSPCBODY = blgAccrediti.save(session, dacInfoSEPANAMSPCBODY);
                } else {
                    if ( dacInfoArray != null && dacInfoArray.length > 0 ) {
                        blgAccrediti.delete(session, dacInfoArray[0]);
                    }
                }
            }
            
            // This flag and the remaining ones find an existing record only through the client id.
            // Without an id and with a null flag nothing happens, even if a record for the code is
            // stored.
            if ( dacInfoSEPAGRUPPPERS != null && dacInfoSEPAGRUPPPERS.getPkid() != null ) {
                if ( flgGruppPers != null ) {
                    if ( flgGruppPers.equals(Boolean.TRUE) ) {
                        dacInfoSEPAGRUPPPERS.setDesUlt("1");
                    } else {
                        dacInfoSEPAGRUPPPERS.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPAGRUPPPERS);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAGRUPPPERS);
                }
            } else {
                if ( flgGruppPers != null ) {
                    dacInfoSEPAGRUPPPERS = new GpxDACInfo();
                    dacInfoSEPAGRUPPPERS.prepareForNewInsert();
                    dacInfoSEPAGRUPPPERS.setDesInfo("Raggruppa Persone");
                    dacInfoSEPAGRUPPPERS.setFlgTabella(false);
                    dacInfoSEPAGRUPPPERS.setCodTpinfo("SEPAGRUPPPERS");
                    dacInfoSEPAGRUPPPERS.setCodValinfo("SEPAGRUPPPERS");
                    dacInfoSEPAGRUPPPERS.setEnteaz(dacEnte);
                    if ( flgGruppPers.equals(Boolean.TRUE) ) {
                        dacInfoSEPAGRUPPPERS.setDesUlt("1");
                    } else {
                        dacInfoSEPAGRUPPPERS.setDesUlt("0");
                    }
                    dacInfoSEPAGRUPPPERS = blgAccrediti.save(session, dacInfoSEPAGRUPPPERS);
                }
            }
            
            if ( dacInfoSEPAGRUPPFILE != null && dacInfoSEPAGRUPPFILE.getPkid() != null ) {
                if ( flgGruppFile != null ) {
                    if ( flgGruppFile.equals(Boolean.TRUE) ) {
                        dacInfoSEPAGRUPPFILE.setDesUlt("1");
                    } else {
                        dacInfoSEPAGRUPPFILE.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPAGRUPPFILE);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAGRUPPFILE);
                }
            } else {
                if ( flgGruppFile != null ){
                    dacInfoSEPAGRUPPFILE = new GpxDACInfo();
                    dacInfoSEPAGRUPPFILE.prepareForNewInsert();
                    dacInfoSEPAGRUPPFILE.setDesInfo("Unisci File");
                    dacInfoSEPAGRUPPFILE.setFlgTabella(false);
                    dacInfoSEPAGRUPPFILE.setCodTpinfo("SEPAGRUPPFILE");
                    dacInfoSEPAGRUPPFILE.setCodValinfo("SEPAGRUPPFILE");
                    dacInfoSEPAGRUPPFILE.setEnteaz(dacEnte);
                    if ( flgGruppFile.equals(Boolean.TRUE) ) {
                        dacInfoSEPAGRUPPFILE.setDesUlt("1");
                    } else {
                        dacInfoSEPAGRUPPFILE.setDesUlt("0");
                    }
                    dacInfoSEPAGRUPPFILE = blgAccrediti.save(session, dacInfoSEPAGRUPPFILE);
                }
            }
            
            if ( dacInfoSEPATAGUNCRDSRV != null && dacInfoSEPATAGUNCRDSRV.getPkid() != null ) {
                if ( flgTagUnCrdSrv != null ) {
                    if ( flgTagUnCrdSrv.equals(Boolean.TRUE) ) {
                        dacInfoSEPATAGUNCRDSRV.setDesUlt("1");
                    } else {
                        dacInfoSEPATAGUNCRDSRV.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPATAGUNCRDSRV);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPATAGUNCRDSRV);
                }
            } else {
                if ( flgTagUnCrdSrv != null ) {
                    dacInfoSEPATAGUNCRDSRV = new GpxDACInfo();
                    dacInfoSEPATAGUNCRDSRV.prepareForNewInsert();
                    dacInfoSEPATAGUNCRDSRV.setDesInfo("XML UnicreditServices");
                    dacInfoSEPATAGUNCRDSRV.setFlgTabella(false);
                    dacInfoSEPATAGUNCRDSRV.setCodTpinfo("SEPATAGUNCRDSRV");
                    dacInfoSEPATAGUNCRDSRV.setCodValinfo("SEPATAGUNCRDSRV");
                    dacInfoSEPATAGUNCRDSRV.setEnteaz(dacEnte);
                    if ( flgTagUnCrdSrv.equals(Boolean.TRUE) ) {
                        dacInfoSEPATAGUNCRDSRV.setDesUlt("1");
                    } else {
                        dacInfoSEPATAGUNCRDSRV.setDesUlt("0");
                    }
                    dacInfoSEPATAGUNCRDSRV = blgAccrediti.save(session, dacInfoSEPATAGUNCRDSRV);
                }
            }
            
            if ( dacInfoSEPAINTSEMPLNS != null && dacInfoSEPAINTSEMPLNS.getPkid() != null ) {
                if ( flgIntSemplNS != null ) {
                    if ( flgIntSemplNS.equals(Boolean.TRUE) ) {
                        dacInfoSEPAINTSEMPLNS.setDesUlt("1");
                    } else {
                        dacInfoSEPAINTSEMPLNS.setDesUlt("0");
                    }
                    blgAccrediti.save(session, dacInfoSEPAINTSEMPLNS);
                } else {
                    blgAccrediti.delete(session, dacInfoSEPAINTSEMPLNS);
                }
            } else {
                if ( flgIntSemplNS != null ) {
                    dacInfoSEPAINTSEMPLNS = new GpxDACInfo();
                    dacInfoSEPAINTSEMPLNS.prepareForNewInsert();
                    dacInfoSEPAINTSEMPLNS.setDesInfo("Impostazioni Intestazione Semplificata con Namspace");
                    dacInfoSEPAINTSEMPLNS.setFlgTabella(false);
                    dacInfoSEPAINTSEMPLNS.setCodTpinfo("SEPAINTSEMPLNS");
                    dacInfoSEPAINTSEMPLNS.setCodValinfo("SEPAINTSEMPLNS");
                    dacInfoSEPAINTSEMPLNS.setEnteaz(dacEnte);
                    if ( flgIntSemplNS.equals(Boolean.TRUE) ) {
                        dacInfoSEPAINTSEMPLNS.setDesUlt("1");
                    } else {
                        dacInfoSEPAINTSEMPLNS.setDesUlt("0");
                    }
                    dacInfoSEPAINTSEMPLNS = blgAccrediti.save(session, dacInfoSEPAINTSEMPLNS);
                }
            }
            
            // The result is always true; errors surface only as the converted exceptions.
            return CdtDTOOptional.of(true);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * carica la tabella GpxInfo per GG_CERT_INPS dell' ente passato
     * 
     * @param session
     *        sessione utente
     * @param idEnte
     *        id dell' ente per il quale scaricare i dati.
     * 
     * @return l' entita' GpxDTOInfo
     */
    public GpxDTOInfo leggiInfoTxtGg(final AutCFGUserSession session, final Long idEnte) throws WebException
    {
        // Reads the entity's GGCERTINPS record with a positional query and returns the first row,
        // mapped. The parameters follow placeholder order: entity pkid, then type code. Unlike
        // most methods here, errors are wrapped with new WebException rather than
        // MsgExceptionHandler, and the mapper comes from MapStruct's factory instead of
        // getMapper().
        String codTpinfo = "GGCERTINPS";
        
        Object[] params = {idEnte,codTpinfo};
        String query = "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ";
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
            
            // If several rows match, only the first one returned is used.
            GpxDACInfo dacInfo = blgTabBase.readCollection(session, query, params).getFirstDAC();
            return infoMapper.toDTO(dacInfo);
            
        }
        catch (SagaException e) { throw new WebException(e); }
        catch (RemoteException e) { throw new WebException(e); }
    }
        
    /**
    * carica la tabella GpxInfo per il codice informazione passato
    * per il codTpinfo passato
    * per l' ente passato
    * 
    * @param session
    *        sessione utente
    * @param idEnte
    *        id dell' ente per il quale scaricare i dati.
    * @param codTpinfo
    *        codice tipo dell' informazione da scaricare
    * 
    * @return l' entita' List<GpxDTOInfo>
    */
    public List<GpxDTOInfo> leggiInfoGenerica(final AutCFGUserSession session, final Long idEnte, final String codTpinfo) throws WebException
   {
       // General form of the reader above: same query, any type code, and every matching row
       // returned as a list in query order.
       Object[] params = {idEnte,codTpinfo};
       String query = "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ";
       try
       {
           GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
           GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
           
           List<GpxDACInfo> dacInfo = blgTabBase.readCollection(session, query, params).getList();
           // The list overload of the mapper converts the whole result in one call.
           return infoMapper.toDTO(dacInfo);
           
       }
       catch (SagaException e) { throw new WebException(e); }
       catch (RemoteException e) { throw new WebException(e); }
   }
    
    /**
     * carica la tabella GpxInfo per ENTE_CERT_INPS dell' ente passato
     * 
     * @param session
     *        sessione utente
     * @param idEnte
     *        id dell' ente per il quale scaricare i dati.
     * 
     * @return l' entita' GpxDTOInfo
     */
    public GpxDTOInfo leggiImpScheduler(final AutCFGUserSession session, final Long idEnte) throws WebException
    {
        // Reads the ENTECERTINPS record. Its query names the type code before the entity, so
        // params puts the code first; swapping them would bind each value to the wrong
        // placeholder. The left join fetch loads the entity in the same query as the record.
        String codTpinfo = "ENTECERTINPS";
        
        Object[] params = {codTpinfo,idEnte};
        String query = "select dac from GpxDACInfo dac left join fetch dac.enteaz where dac.codTpinfo = ? and dac.enteaz.pkid = ? ";
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
            
            GpxDACInfo dacInfo = blgTabBase.readCollection(session, query, params).getFirstDAC();
            return infoMapper.toDTO(dacInfo);
            
        }
        catch (SagaException e) { throw new WebException(e); }
        catch (RemoteException e) { throw new WebException(e); }
    }
    
    /*
     * carica la tabella GpxInfo per GIUST_CERT_INPS dell' ente passato
     * */
    public GpxDTOInfo leggiGiustCertInps(final AutCFGUserSession session, final Long idEnte) throws WebException
    {
        // Same as the GGCERTINPS reader, for GIUSTCERTINPS, with the entity pkid first in params
        // to match its query.
        String codTpinfo = "GIUSTCERTINPS";
        
        Object[] params = {idEnte,codTpinfo};
        String query = "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ";
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
            
            GpxDACInfo dacInfo = blgTabBase.readCollection(session, query, params).getFirstDAC();
            return infoMapper.toDTO(dacInfo);
            
        }
        catch (SagaException e) { throw new WebException(e); }
        catch (RemoteException e) { throw new WebException(e); }
    }
    
    
    /**
     * salva le info passate in params
     * 
     * @param session
     * @param params
     * 
     * @return CdtDTOOptional<Boolean> esito del salvataggio
     */
    public CdtDTOOptional<Boolean> salvaInfo2(final AutCFGUserSession session, final GpxDTOPersImpCertInpsCustom params) throws WebException
    {
        // Saves the info array carried by the certificate parameters object through
        // GpxBLGPersonalizza.salvaInfo and returns the result wrapped in CdtDTOOptional. Unlike
        // the F24 variant, no second record is written.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            GpxDACInfo[] transf = getMapper().toDAC(params.getArrayInfo());
            boolean esito = false;
            esito = blgPersonalizza.salvaInfo(session, transf);
            return CdtDTOOptional.of(esito);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Legge Info Generali UNIEMENS
     * @param session
     * @param idEnteAz
     * @return
     * @throws WebException
     */
    
    public GpxDTOInfo[] leggiInfoUniemens(AutCFGUserSession session, Long idEnteAz) throws WebException
    {
        
        // Lists the UNIEMENS type codes in two groups: ten in the first and eleven in the second.
        // leggiMultInfo receives them as two separate lists, so the group a new code is added to
        // decides which list the business method sees it in. The bean returns one combined array,
        // which is mapped in a single pass.
        String[] strCodTpinfoEnte = {"EMENSGGLAV","DMA2CAUS7","DMA2SEDEG","DMA2CAPACCESSI","DMAIGNORA","DMAOPT2","DMAQUALIF","SOSPCONTR","DMANOV1C7MU8","UNIEMENSCEDXIST"};
        String[] strCodTpinfoNoEnte = {"DENINDESTR","CCCESTR","EMENSRTEO","DMAEXPZ2","DMARTEO","DMAVOCIFIG","DMACONGIMPV1","DMACONGIMPENPD","DMARAPLAVCED","DMANODEFTRASCO","DMAV1C5EXC2IMP"};
        
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            GpxDACInfo[] arrayTpInfo = blgPersonalizza.leggiMultInfo(session, idEnteAz, Arrays.asList(strCodTpinfoEnte), Arrays.asList(strCodTpinfoNoEnte));
            
            return getMapper().toDTO(arrayTpInfo);

        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch(SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Salva Info Generali UNIEMENS
     * 
     * @param session
     * @param arrayTpInfo
     * @return
     * @throws WebException
    */
    
    public CdtDTOOptional<Boolean> salvaInfoUniemens(AutCFGUserSession session, GpxDTOInfo[] arrayTpInfo) throws WebException
    {
      // esito starts false and is returned after the try block, so the result is whatever
      // salvaInfo reported. An exception skips the return entirely.
      boolean esito = false;
      try
      {
          GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
          esito = blgPersonalizza.salvaInfo(session,getMapper().toDAC(arrayTpInfo));

      }
      catch (RemoteException e)
      {
          throw MsgExceptionHandler.handle(e);
      }
      catch(SagaException e)
      {
          throw MsgExceptionHandler.handle(e);
      }  
      
      
      return CdtDTOOptional.of(esito);
    }
    
    /**
     * Legge le info per la pag Personalizza Cedolone (<i>CEDOLONE => VOCIXQUANTITA</i> )     
     * @return GpxDTOInfo info con tip (<i>CEDOLONE => VOCIXQUANTITA</i> )
     * @throws WebException
     */
    public GpxDTOInfo leggiInfoPersonalizzaCedolone(AutCFGUserSession session, Long idEnteAz) throws WebException
    {
          // Returns the entity's first CEDOLONE record, or a default unsaved DTO with value code
          // VOCIXQUANTITA and no desUlt. For the default, the entity is read and turned into a
          // lightweight reference carrying its pkid and toString text. A stored desUlt holds voce
          // numbers joined by "-", which caricaGrigliaPersonalizzaCedolone expands into grid rows.
          try
          {
              GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
              GpxDTOInfo esito;
              GpxDACInfo[] arrayTpInfo = blgPersonalizza.leggiInfo(session, idEnteAz, "CEDOLONE");
              if(arrayTpInfo != null && arrayTpInfo.length > 0){
                  esito = getMapper().toDTO(arrayTpInfo[0]);
              }else{
                  esito = new GpxDTOInfo();
                  
                  esito.setDesInfo("GpxCedolone");
                  esito.setFlgTabella(false);
                  esito.setCodTpinfo("CEDOLONE");
                  esito.setCodValinfo("VOCIXQUANTITA");
                  
                  GpxDACEnteaz dacEnte = new GpxDACEnteaz();
                  dacEnte = blgPersonalizza.read(session, dacEnte, idEnteAz);
                  CdtDTOPkLite dto = new CdtDTOPkLite();
                  // The reference takes the entity's toString as display text, along with its
                  // pkid, the same way the tpmeta and voce entries below are built.
                  dto.setAsString(dacEnte.toString());
                  dto.setPkid(dacEnte.getPkid());
                  esito.setEnteaz(dto);
              }
              
              return esito;
          }
            catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
            catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
          
    }
    
    /**
     * Legge i valori per la combo con elenco tipologie (<i>GpxDACTpmeta </i> )
     * con flgFreeval = false, flgIspadre = true, codTrattvt in (VT, PVT, NT)
     * e codTpmeta non in (ERPRE, MANSIONE, STATO, CDC, LIVELLO, ISCPREV)
     * @return List<CdtDTOPkLite> (<i>GpxDACTpmeta </i> )
     * @throws WebException
     */
    public List<CdtDTOPkLite> getListaTpmetaPersonalizzaCedolone(AutCFGUserSession session) throws WebException
    {
          // Filter values are written literally into the query, so the parameter array passed with
          // it is empty. Each tpmeta becomes an entry with its toString as text and its pkid, in
          // query order.
          List<CdtDTOPkLite> lista = new ArrayList<CdtDTOPkLite>();
          try
          {
              GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
              String SQL = "select a from GpxDACTpmeta a where a.flgFreeval = false and a.flgIspadre = true and a.codTrattvt in ('VT','PVT','NT') and a.codTpmeta not in ( 'ERPRE', 'MANSIONE', 'STATO', 'CDC', 'LIVELLO', 'ISCPREV' )";
              List<GpxDACTpmeta> query = blgPersonalizza.readCollection(session, SQL, new Object[] {}).getList();
                  
              for (GpxDACTpmeta dac : query) {
                  CdtDTOPkLite dto = new CdtDTOPkLite();
                  dto.setAsString(dac.toString());
                  dto.setPkid(dac.getPkid());
                  lista.add(dto);
              }

              return lista;
          }
            catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
            catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
    }
    
    /**
     * Avvalora la griglia di destra con le voci i cui numVoce sono presenti
     * in desUlt separati dal carattere "-"
     * @param desUlt
     * @return
     * @throws WebException
     */
    public List<CdtDTOPkLite> caricaGrigliaPersonalizzaCedolone(final AutCFGUserSession session, final String desUlt) throws WebException
    {
        // Expands a stored desUlt such as "12-7" into grid rows. Each part is parsed as a voce
        // number, read through readVoceDaNumvoce and turned into a lightweight entry holding the
        // voce's pkid and toString text, in stored order. Null or empty input gives an empty list.
        // A part that is not an integer makes Integer.parseInt throw NumberFormatException, which
        // is not caught here and propagates as is.
        List<CdtDTOPkLite> lista = new ArrayList<CdtDTOPkLite>();
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            // nessuna voce salvata
            if (desUlt == null || desUlt.isEmpty()) {
                return lista;
            }
            // split takes a regex, but "-" has no special meaning in it. A trailing "-" yields no
            // empty last element, whereas "12--7" yields an empty middle part that fails to parse.
            String[] items = desUlt.split( "-" );
            
            for (int i = 0; i < items.length; i++){
                GpxDACVoce auxDAC = blgPersonalizza.readVoceDaNumvoce(session, Integer.parseInt( items[i] ));
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setAsString(auxDAC.toString());
                dto.setPkid(auxDAC.getPkid());
                lista.add(dto);
             }
            
            return lista;
        }
          catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
          catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
    }
    
    /**
     * Salva Info Personalizza Cedolone ( <i>CEDOLONE => VOCIXQUANTITA</i> )
     * @param session
     * @param dtoTpInfo
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> salvaInfoPersonalizzaCedolone(final AutCFGUserSession session, final GpxDTOInfo dtoTpInfo) throws WebException
    {
        // Saves the CEDOLONE record after converting the grid selection back to the stored format.
        // The incoming desUlt holds voce pkids joined by "-". Each pkid is read and replaced by
        // its numVoce: for example, pkids "5-9" for voci numbered 101 and 204 become "101-204".
        // This reverses caricaGrigliaPersonalizzaCedolone, which turns numbers into pkids. A null
        // or empty desUlt stores an empty string.
        Boolean esito = false; // esito dell' operazione
        try
        {
            // A missing or zero pkid marks a new record. The fixed codes are then written into the
            // caller's DTO, which is modified in place, and they must be set before mapping to
            // reach the DAC.
            if (dtoTpInfo.getPkid() == null || dtoTpInfo.getPkid() == 0 ) {
                dtoTpInfo.setDesInfo("GpxCedolone");
                dtoTpInfo.setFlgTabella(false);
                dtoTpInfo.setCodTpinfo("CEDOLONE");
                dtoTpInfo.setCodValinfo("VOCIXQUANTITA");                
            }
            // tramite il mapper estraggo il DAC 
            GpxDACInfo dacTpInfo = getMapper().toDAC(dtoTpInfo);
            
            StringBuilder strVoci = new StringBuilder();
            GpxDACVoce auxDAC;
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            
            // desUlt contiene i pkid delle voci: li converto nei rispettivi numVoce
            if (dtoTpInfo.getDesUlt() != null && !dtoTpInfo.getDesUlt().isEmpty() ) {
                String[] items = dtoTpInfo.getDesUlt().split("-");
                for (String s : items) {
                    auxDAC = blgPersonalizza.read(session, new GpxDACVoce(), Long.parseLong(s));
                    // The separator goes before every item except the first, so no leading or
                    // trailing "-" appears.
                    if ( strVoci.length() > 0) {
                        strVoci.append("-");
                    }
                    strVoci.append(auxDAC.getNumVoce().toString());
                }
            }
            // desUlt is overwritten after mapping, replacing whatever the mapper produced from the
            // pkid list with the list of numbers.
            dacTpInfo.setDesUlt(strVoci.toString());
            GpxDACInfo[] arrayTpInfo = { dacTpInfo };            
            esito = blgPersonalizza.salvaInfo(session,arrayTpInfo);
            
        }
        catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
        catch (SagaException e)   { throw MsgExceptionHandler.handle(e); }
        
        
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * 
     * @param session
     * @param params
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> salvaInfoPerml104(final AutCFGUserSession session, final GpxDTOInfoperml104Custom params) throws WebException
    {
        // Same single-call save as salvaInfo2, for the array carried by the perml104 parameters
        // object.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            GpxDACInfo[] transf = getMapper().toDAC(params.getArrayInfo());
            boolean esito = false;
            esito = blgPersonalizza.salvaInfo(session, transf);
            return CdtDTOOptional.of(esito);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    /**
     * @param session
     * @param idEnte
     * @param codTipoInfo
     * @return
     * @throws WebException
     */
    public List<GpxDTOInfo> leggiInfoVarie(AutCFGUserSession session, Long idEnte, String codTipoInfo)
            throws WebException {
        // Delegates to GpxBLGPersonalizza.leggiInfoVarie for the entity and type code, and maps
        // the returned list in one call.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            List<GpxDACInfo> dacInfoList = blgPersonalizza.leggiInfoVarie(session, idEnte, codTipoInfo);
            return getMapper().toDTO(dacInfoList);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * @param session
     * @param dtoInfo
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> salvaInfoVarie(AutCFGUserSession session, GpxDTOInfo[] dtoInfo) throws WebException
    {
        // Maps the whole DTO array and passes it to salvaInfoVarie, a different business method
        // from the salvaInfo used by the other save helpers. Its boolean is returned wrapped.
        try
        {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            boolean esito = false;
            esito = blgPersonalizza.salvaInfoVarie(session, getMapper().toDAC(dtoInfo));
            return CdtDTOOptional.of(esito);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Builds the job list from the combo elements of GpxTypeSyncro, in combo order. Each entry's
     * asString2 holds the combo value as text and asString holds its description. The cast
     * requires every element to be a CtlComboBoxStringItem; any other element type throws
     * ClassCastException. No session or storage is involved.
     */
    public CdtDTOPkLite[] leggiJob() throws WebException
    {
        List<CtlComboBoxElement> elements = Arrays.asList(GpxTypeSyncro.getComboBoxElements());
        CdtDTOPkLite[] jobs = new CdtDTOPkLite[elements.size()];
        
        for (int i=0; i<elements.size(); i++)
        {
            CdtDTOPkLite jobTmp = new CdtDTOPkLite();
            jobTmp.setAsString2(elements.get(i).getComboValue().toString());
            jobTmp.setAsString(((CtlComboBoxStringItem) elements.get(i)).getDescription());
            jobs[i] = jobTmp;
        }

        return jobs;
    }
    
    /**
     * Resolves keyJob to a GpxTypeSyncro value by passing the result of getTypeSyncroFromString
     * through String.valueOf and then valueOf. It then asks that value whether its synchronisation
     * job is scheduled for the session. Only SagaException is caught on this path.
     */
    public boolean isScheduledJob(final AutCFGUserSession session, final String keyJob) throws WebException
    {
        try
        {
            GpxTypeSyncro aux;
            aux=GpxTypeSyncro.valueOf(String.valueOf(GpxTypeSyncro.getTypeSyncroFromString(keyJob)));
            
            return aux.isScheduleJobSincro(session);
            
        }
        catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
          
    }
    
    /**
     * Resolves the key the same way as isScheduledJob, then starts the job through
     * startJobSincroPAB and returns its boolean.
     */
    public boolean startJob(final AutCFGUserSession session, final String keyJob) throws WebException
    {
        try
        {
            GpxTypeSyncro aux;
            aux=GpxTypeSyncro.valueOf(String.valueOf(GpxTypeSyncro.getTypeSyncroFromString(keyJob)));
            return aux.startJobSincroPAB(session);
            
        }
        catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
    }
    
    /**
     * Writes the FLG_ACTIVE_ALL_SYNC flag for the entity into its info record, creating the record
     * from the entity when none exists. The flag lives in codValinfo as text. The method returns
     * Boolean.valueOf of the input: "true" in any letter case gives true, while null, "" or "1"
     * give false.
     */
    public boolean syncSaveStatus(final AutCFGUserSession session, final Long idEnte, final String codValInfo) throws WebException
    {
        try 
        {
            GpxBLGPersonalizza blg = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            GpxDACInfo dac = GpxTypeInfo.FLG_ACTIVE_ALL_SYNC.leggiInfo(session, idEnte);
            
                GpxDACEnteaz dacEnte=new GpxDACEnteaz();
                dacEnte=(GpxDACEnteaz) blg.read(session, dacEnte, idEnte);
                
            // For a new record, a null or empty codValInfo keeps whatever getDac set. For an
            // existing record the value is written unconditionally, so null or "" overwrite the
            // stored flag.
            if(dac==null)
            {
                // getDac builds a new record for the entity read above before it is saved through
                // the same type.
                dac=GpxTypeInfo.FLG_ACTIVE_ALL_SYNC.getDac(dacEnte);
                if(codValInfo!=null && !"".equals(codValInfo))
                    dac.setCodValinfo(codValInfo);
                GpxTypeInfo.FLG_ACTIVE_ALL_SYNC.saveInfo(session, dac);
            }
            else
            {
                dac.setCodValinfo(codValInfo);
                GpxTypeInfo.FLG_ACTIVE_ALL_SYNC.saveInfo(session, dac);
            }
                
        }
        catch(SagaException e){ throw MsgExceptionHandler.handle(e);}
        catch (RemoteException e) {throw MsgExceptionHandler.handle(e);}
        
        
        
        // The result comes from the argument, not from what was stored: "TRUE" returns true, and
        // "yes" returns false.
        return Boolean.valueOf(codValInfo);
    }
    
    /**
     * Reads the same flag record. With no record it reports true, so sync counts as on until a
     * status is saved. Otherwise codValinfo is parsed with Boolean.valueOf, where only a
     * case-insensitive "true" yields true. Nothing is caught or declared here.
     */
    public boolean syncReadStatus(final AutCFGUserSession session, final Long idEnte)
    {
        GpxDACInfo dac=GpxTypeInfo.FLG_ACTIVE_ALL_SYNC.leggiInfo(session, idEnte);
        
        if(dac==null)
            return true;
        else
            return Boolean.valueOf(dac.getCodValinfo());
    }
    
    /**
     * Runs one synchronisation action chosen by keyJob. SDD, SMN, SLV and SSD pass the entity's
     * code to their activeSyncro variant, and SOR calls importOrganigramma with the session only.
     * A null key returns false; any other unknown key does nothing and still returns true. Key
     * comparisons are exact and case-sensitive.
     */
    public boolean exeJob(final AutCFGUserSession session, final String keyJob, final Long idEnte) throws WebException
    {
        try
        {
            GpxBLGExtEnvSyncro blgsincro = CdtBeanBuilder.getBlg(GpxBLGExtEnvSyncro.class);
            GpxBLGPersonalizza blg = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            
            // This check runs after both beans are fetched but before the entity read, so a null
            // key causes no storage access.
            if(keyJob==null)
                return false;
            
            
            // The entity is read for every non-null key, including SOR and unknown keys, so idEnte
            // must identify a stored entity for the code lookups below.
            GpxDACEnteaz dacEnte=new GpxDACEnteaz();
            dacEnte=(GpxDACEnteaz) blg.read(session, dacEnte, idEnte);
            
            if("SDD".equals(keyJob))
            {
                blgsincro.activeSyncro(session, dacEnte.getCodEnteaz());
            }
            else if("SMN".equals(keyJob)){
                
                blgsincro.activeSyncroMansioni(session, dacEnte.getCodEnteaz());
                
            }
            else if("SLV".equals(keyJob)){
                
                blgsincro.activeSyncroClassiScatti(session, dacEnte.getCodEnteaz());
                
            }
            else if("SSD".equals(keyJob)){
                
                blgsincro.activeSyncroSedeAddetti(session, dacEnte.getCodEnteaz());
                
            }
            else if("SOR".equals(keyJob))
                blgsincro.importOrganigramma(session);
        }catch(SagaException e){
            throw MsgExceptionHandler.handle(e);}
        catch (RemoteException e) {throw MsgExceptionHandler.handle(e);}


        return true;
    }

    

}
