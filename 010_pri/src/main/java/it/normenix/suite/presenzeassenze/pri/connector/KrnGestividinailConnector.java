/*
 * Handles INAIL vidimation of cartellini for an ente over a from/to year-month range.
 * salvaInailCedo checks the user's permission and stores or clears the ente's logo. It then turns
 * the range into period strings with leggiNumColonne and reads matching cartellini. When the first
 * read returns nothing, it passes the rows of a final read to
 * KrnBLGGestVidInail.salvaInailCartellino with a progressive and a date. It then asks
 * getNumProgVid for the next progressive, the highest stored one plus one, and returns it in the
 * same params object. Business-layer exceptions are rethrown through MsgExceptionHandler.handle.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnUtilPers;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOGestvidinailSaveParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.frames.GpxFRMGestVidInail;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestVidInail;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnGestividinailConnector {

	  private static final LocLocalizator loc = new LocLocalizator(GpxFRMGestVidInail.class);

	 
   /**
    * Sets saveParams.messages to a container whose message body is "1" when the range yields no
    * periods, and "2" when the final read finds no cartellini; otherwise messages are left as they
    * were. The returned object is the same saveParams with numProgVid overwritten by the next
    * progressive, which is null when that lookup hits a SagaException.
    */
   public KrnDTOGestvidinailSaveParams salvaInailCedo(AutCFGUserSession session, KrnDTOGestvidinailSaveParams saveParams) throws WebException {
       List lstStato = new ArrayList();
       // State code "5", the same value getNumProgVid filters on with codStato = '5'; it goes into
       // every cartellini read below.
       lstStato.add(0, String.valueOf('5'));
       Integer numProgVid = saveParams.getNumProgVid();
       saveParams.getDataVid();
       saveParams.isFlgSovrascriviVidimazione();
       Long idEnte = saveParams.getIdEnte();
       Long idLogoToDelete = null;
       RepDTODocument dtoLogo = saveParams.getLogo();
       try {
           	// The permission check runs first, so without the permission nothing is written, not
           	// even the logo.
           	if(!vidimazionePermitted(session).getValue()) {
	            throw MsgExceptionHandler.handle(new SagaException(new IllegalArgumentException("ATTENZIONE! Permesso di vidimazione non posseduto.")));
	        }
           	/* SALVATAGGIO LOGO*/
	            GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
	            GpxDACEnteaz dacEnteAz = new GpxDACEnteaz();
	            dacEnteAz.setPkid(idEnte);
	            dacEnteAz = (GpxDACEnteaz)blgEnte.read(session, dacEnteAz, idEnte);
	            // A non-null logo DTO becomes a repository document; a null one clears the ente's
	            // logo and deletes the old document.
	            if(dtoLogo != null) {
	                RepDACDocument logoDocument = KrnUtilPers.createRepDACDocument(session, dtoLogo, "Logo vidimazione inail");
	                // True only when the ente already has a logo and the new document has a
	                // different pkid; an equal pkid means the same logo came back, and nothing is
	                // saved or deleted.
	                boolean docToDelete = (dacEnteAz.getLogoinailcart() != null && logoDocument != null) && !dacEnteAz.getLogoinailcart().getPkid().equals(logoDocument.getPkid());
	                if(docToDelete){
	                    idLogoToDelete = dacEnteAz.getLogoinailcart().getPkid();
	                }
	                // Saves the ente when the logo changed or when it had none before, e.g. old
	                // pkid 10 and new 12 saves with 12, while old 12 and new 12 skips the save.
	                if((dacEnteAz.getLogoinailcart() != null && logoDocument != null) && !dacEnteAz.getLogoinailcart().getPkid().equals(logoDocument.getPkid()) || dacEnteAz.getLogoinailcart() == null && logoDocument != null) {
	                	dacEnteAz.setLogoinailcart(logoDocument);
	                	blgEnte.save(session, dacEnteAz, true);
	                }
	                // The old document is deleted only after the ente has been saved pointing at
	                // the new one, so the ente never references a removed document.
	                if(docToDelete){
	                	KrnUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
	                }
	            }else {
	                // The old pkid is taken before the reference is cleared, because after
	                // setLogoinailcart(null) it can no longer be read.
	                idLogoToDelete = dacEnteAz.getLogoinailcart() != null ? dacEnteAz.getLogoinailcart().getPkid() : null;
	                dacEnteAz.setLogoinailcart(null);
	                blgEnte.save(session, dacEnteAz, true);
	                if(idLogoToDelete != null) {
	                	KrnUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
	                }
	            }
	        /** FINE SALVATAGGIO LOGO*/
           	
           	KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze)CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
           	GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
           	Long idContrattoFasc = null;
           	KrnBLGCartellino blgCart = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
           	KrnBLGGestVidInail blg1 = (KrnBLGGestVidInail)CdtBeanBuilder.getBlg(KrnBLGGestVidInail.class);
           	// Each entry of listaColonne is a one-element list holding a "month year" string such
           	// as "11 2023"; only that string is kept as a period.
           	List listaColonne = leggiNumColonne(saveParams.getAnnoDa(), saveParams.getMeseDa(), saveParams.getAnnoA(), saveParams.getMeseA());
           	Object[] arrCol = listaColonne.toArray();
           	List lstPeriodi = new ArrayList();
           	for(int i = 0; i < arrCol.length; i++) {
           		List col = (List)arrCol[i];
           		String conMeseNum = (String)col.get(0);
           		lstPeriodi.add(conMeseNum);
           	}
           	if(lstPeriodi != null && lstPeriodi.size() > 0) {
           		KrnVisCartParams params = null;
           		// idContrattoFasc is still null at this point, so the reads always receive -1L.
           		if(idContrattoFasc == null)
           			idContrattoFasc = -1L;
           		// The first read passes lstStato in one slot of KrnVisCartParams; if it returns
           		// any rows, the branch ends with no save and no message.
           		params = new KrnVisCartParams(lstPeriodi, null, null, null, null, null, idContrattoFasc, saveParams.getIdEntecontr(), saveParams.getIdQuadratura(), null, lstStato, null, Boolean.valueOf(false), Boolean.valueOf(false));
           		List listaCartelliniAp = blgCart.leggiRighe(session, params);
           		if(listaCartelliniAp != null && listaCartelliniAp.size() > 0)
           			;
           		else {
           			params = new KrnVisCartParams(lstPeriodi, null, null, null, null, null, idContrattoFasc, saveParams.getIdEntecontr(), saveParams.getIdQuadratura(), null, null, lstStato, Boolean.valueOf(true), Boolean.valueOf(false));
           			blgCart.leggiRighe(session, params);
           			boolean r = saveParams.isFlgSovrascriviVidimazione();
           			// The final read uses the same periods with lstStato in the other slot; its
           			// rows are passed to salvaInailCartellino with numProgVid, the date and r, the
           			// flgSovrascriviVidimazione flag.
           			params = new KrnVisCartParams(lstPeriodi, null, null, null, null, null, idContrattoFasc, saveParams.getIdEntecontr(), saveParams.getIdQuadratura(), null, null, lstStato, Boolean.valueOf(false), Boolean.valueOf(false));
           			List listaCartellini = blgCart.leggiRighe(session, params);
           			if(listaCartellini != null && listaCartellini.size() > 0)
           				blg1.salvaInailCartellino(session, numProgVid, saveParams.getDataVid(), listaCartellini, r);
           			else {
           				MsgDTOContainer container = new MsgDTOContainer();
   	           			MsgDTOMessage message = new MsgDTOMessage();
   	           			message.setBody("2");
   	        			container.add(message);
   	        			saveParams.setMessages(container);
   	           		}
           		}
           		
           	}else {
           		MsgDTOContainer container = new MsgDTOContainer();
           		MsgDTOMessage message = new MsgDTOMessage();
           		message.setBody("1");
        		container.add(message);
        		saveParams.setMessages(container);
           	}
        	// Recomputed after saving, so the caller gets the progressive that follows those just
        	// stored, using the ente and year range of saveParams.
        	Integer numProg = getNumProgVid(session, blg, saveParams.getIdEnte(), saveParams.getAnnoDa(), saveParams.getAnnoA(), saveParams.getMeseDa(), saveParams.getMeseA(), saveParams.getIdEntecontr(), saveParams.getIdQuadratura());
            saveParams.setNumProgVid(numProg);
        return saveParams;
       } catch (SagaException e) {
           throw MsgExceptionHandler.handle(e);
       } catch (RemoteException e) {
           throw MsgExceptionHandler.handle(e);
       }
       
   }
   
   /**
    * Wraps the result of the "krn" / "vidimazione_inail_gestione" permission check in a
    * CdtDTOOptional; salvaInailCedo reads getValue() from it before any write.
    */
   public CdtDTOOptional<Boolean> vidimazionePermitted(AutCFGUserSession session) throws WebException{
       return  CdtDTOOptional.of(UtrServiceWeb.userHasPermission(session, "krn", "vidimazione_inail_gestione"));
   }
   
   /**
    * Returns the largest numProgrvidini stored for the ente's cartellini in state 5 with qtaAnno
    * between annoDa and annoA, plus one, or 1 when none exists. Example: stored values 40 and 41
    * give 42. A SagaException yields null instead of an error, while a RemoteException is
    * rethrown.
    */
   public Integer getNumProgVid(AutCFGUserSession session, KrnBLGPresenzeassenze blg, Long idEnte, Integer annoDa, Integer annoA, Integer meseDa, Integer meseA, Long idEntecontr, Long idQuadratura) throws WebException {
       try {
           Integer numProg;
           Integer qtaAnno = Integer.valueOf(0);
           List lstStato = new ArrayList();
           lstStato.add(0, String.valueOf('5'));
           
           List lstPeriodi = new ArrayList();
           GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
           Integer anno = 0;
           Integer numCartOpt = Integer.valueOf(0);
           // Periods are built only when both years are equal and non-zero and both months are
           // given; otherwise lstPeriodi stays empty.
           if(annoDa != null && annoDa.equals(annoA))
        	   anno = annoA;
           if((anno != 0) && meseDa != null && meseA != null) {
           	List listaColonne = leggiNumColonne(annoDa, meseDa, annoA, meseA);
           	Object[] arrCol = listaColonne.toArray();
           	lstPeriodi = new ArrayList();
           	for(int i = 0; i < arrCol.length; i++) {
           		List col = (List)arrCol[i];
           		String conMeseNum = (String)col.get(0);
           		lstPeriodi.add(conMeseNum);
           	}
           }  
           KrnVisCartParams params = new KrnVisCartParams(lstPeriodi, null, null, null, null, null, idEntecontr, idEnte, idQuadratura, null, null, lstStato, Boolean.valueOf(true), Boolean.valueOf(false));
           // Grouping by numProgrvidini and ordering descending puts the maximum in the first row.
           // The exists clause keeps only cartellini whose raplav's persona belongs to ente
           // idEnte, which is bound as the third parameter.
           String sql = "select max(a.numProgrvidini) from KrnDACCartellino a where a.qtaAnno between ? and ? and a.codStato = '5' and a.numProgrvidini != null and exists "
           		+ "(select rl from GpxDACRaplav rl join fetch rl.persona join fetch rl.persona.enteaz join fetch rl.evinizio left join fetch rl.evfine  join fetch rl.tprlav join fetch rl.grppaga left join fetch rl.categecon left join fetch rl.tpprovvini left join fetch rl.tpprovvfine where rl.pkid=a.raplav.pkid and rl.persona.enteaz.pkid=?) group by a.numProgrvidini order by a.numProgrvidini desc";
           List appList = blg.readCollection(session, sql, new Object[] {annoDa, annoA, idEnte}).getList();
           // An empty list and a null first value both start the sequence at 1.
           numProg = appList.size()>0 && appList.get(0) != null ? (((Integer)appList.get(0)).intValue() + 1) : 1;
           return numProg;
       } catch (SagaException e) {
           return null;
       } catch (RemoteException e) {
           throw MsgExceptionHandler.handle(e);
       }
   }
   
   /**
    * Reads the ente and, only when it references a logo, loads that document from the repository
    * and maps it to a DTO with the MapStruct RepDocumentMapper; without a logo it returns null.
    */
   public RepDTODocument getLogoByEnte(AutCFGUserSession session, Long idEnte) throws WebException {
		GpxDACEnteaz ente = new GpxDACEnteaz();
		RepDACDocument docLogo = new RepDACDocument();
		RepDTODocument dtoLogo = null;
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			ente = (GpxDACEnteaz)blgTabBase.read(session, ente, idEnte);
			if(ente.getLogoinailcart()!= null) {
				RepBLGRepository blgRepository = (RepBLGRepository)CdtBeanBuilder.getBlg(RepBLGRepository.class);
				docLogo = (RepDACDocument)blgRepository.read(session, docLogo, ente.getLogoinailcart().getPkid());
				RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
	             dtoLogo = (RepDTODocument) repDocumentMapper.toDTO(docLogo);
			}
			return dtoLogo;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
   
   /**
    * Clears the ente's logo reference, saves the ente, then deletes the document and returns the
    * messages produced by that deletion.
    */
   public MsgDTOContainer deleteLogoEnte(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACEnteaz ente = new GpxDACEnteaz();
			ente = (GpxDACEnteaz)blgEnte.read(session, ente, idEnte);
			// The ente must have a logo here, since getLogoinailcart() is dereferenced directly.
			// Its pkid is kept before the reference is cleared so the document can still be
			// deleted after the save.
			Long idLogoInail = ente.getLogoinailcart().getPkid();
			ente.setLogoinailcart(null);
			blgEnte.save(session, ente);
			return KrnUtilPers.deleteRepDACDocumentById(session, idLogoInail);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
   
   /**
    * Expands a year/month range into consecutive "month year" strings, each wrapped in its own
    * one-element list. All four arguments must be non-null because they are unboxed in
    * comparisons. A same-year range with meseIni after meseFin gives an empty list.
    */
   private List leggiNumColonne(Integer annoIni, Integer meseIni, Integer annoFin, Integer meseFin){
	   List result = new ArrayList();
	   List colonne = null;
	   Integer DaMese = meseIni;
	   Integer aMese = meseFin;
	   Integer diffAnni, j, month, annoForDes, modOp; 
	   // Across years the loop counter runs from 1 to the total number of months, e.g. 11/2023 to
	   // 2/2024 gives 12-11+1+2 = 4, and each full year in between adds 12 more.
	   if(annoIni < annoFin) {
		  DaMese = 1;
		  diffAnni = annoFin-1-annoIni;
		  if(diffAnni == 0)
			  aMese = 12-meseIni + 1 + meseFin;
	  	  else
	  		  aMese = 12-meseIni + 1 + meseFin + 12*diffAnni;
	   }
	   annoForDes = annoIni;
	   month = meseIni;
	   for(j = DaMese; j <= aMese ; j++) {
		   // The month advances on every step except the first, so the first string always holds
		   // meseIni; when it passes 12 it wraps to 1 and the year goes up. Trace for 11/2023 to
		   // 2/2024: "11 2023", "12 2023", "1 2024", "2 2024".
		   if(((aMese > 12 && j > 1) || ((annoIni.intValue() == annoFin.intValue()) && (aMese <= 12) && (j > meseIni))) || ((annoIni < annoFin) && (aMese <= 12) && (j > 1))){
			   month++;
			   if(month > 12) {
				   modOp = month % 12;
				   month = modOp;
				   if(modOp == 1)
					   annoForDes++;
			   }
		   }
		   colonne = new ArrayList();
		   String periodo = month + " " + annoForDes;
		   colonne.add(periodo);
		   result.add(colonne);
	   }
	   return result;
	   
   }
   
   /**
    * Saves the VIDINAILINIZ info value as "S" when flgStampaInail is true and as "N" when it is
    * false or null. When no array, or no first element, is given, it creates one bound to auxEnte
    * with fixed descriptions. A non-null array must have at least one element, because index 0 is
    * always read.
    */
   private void salvaInfo(AutCFGUserSession session, KrnBLGPresenzeassenze blg, KrnDACInfo[] arrayTpInfo, Boolean flgStampaInail, GpxDACEnteaz auxEnte) throws WebException {
       try {
           boolean esito = false;
           if(arrayTpInfo == null || arrayTpInfo[0] == null) {
               arrayTpInfo = new KrnDACInfo[1];
               arrayTpInfo[0] = new KrnDACInfo();
               arrayTpInfo[0].setDesInfo("KrnVidInailIniz");
               arrayTpInfo[0].setFlgTabella(false);
               arrayTpInfo[0].setCodTpinfo("VIDINAILINIZ");
               arrayTpInfo[0].setEnteaz(auxEnte);
               arrayTpInfo[0].setDesUlt("Inizializzazione Vidimazione INAIL. Valore = Vidimazione attiva - Codice = Data Inizio validit\u00e0 dei Progressivi di Vidimazione INAIL e Progressivo di Vidimazione INAIL di partenza");
               arrayTpInfo[0].setDesUltEnte("Inizializzazione Vidimazione INAIL. Valore = Vidimazione attiva - Codice = Data Inizio validit\u00e0 dei Progressivi di Vidimazione INAIL e Progressivo di Vidimazione INAIL di partenza");
           }
           if(flgStampaInail != null && flgStampaInail.booleanValue()) {
               arrayTpInfo[0].setCodValinfo("S");
           } else {
               arrayTpInfo[0].setCodValinfo("N");
           }
           esito = blg.salvaInfo(session, arrayTpInfo);
       } catch (SagaException e) {
           throw MsgExceptionHandler.handle(e);
       } catch (RemoteException e) {
           throw MsgExceptionHandler.handle(e);
       } 
   }
   
   /**
    * Looks up the KrnBLGPresenzeassenze bean and delegates to getNumProgVid with the fields of
    * saveParams, so it too can return null.
    */
   public Integer getNumProgVidbyParams(AutCFGUserSession session, KrnDTOGestvidinailSaveParams saveParams) throws WebException {
	   try {
		   KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze)CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
		   return getNumProgVid(session, blg, saveParams.getIdEnte(), saveParams.getAnnoDa(), saveParams.getAnnoA(), saveParams.getMeseDa(), saveParams.getMeseA(), saveParams.getIdEntecontr(), saveParams.getIdQuadratura()); 
	   }catch (WebException e) {
           throw MsgExceptionHandler.handle(e);
       } catch (SagaException e) {
		   throw MsgExceptionHandler.handle(e);
	   }
	   
   }

}
