package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTestimoni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Copies incident-report DTO fields into caller-supplied maps, one key per field, writing into the
 * map passed in rather than returning a new one.
 */
public class GpxDenInfortunioConnector {
	
	/**
	 * Fills up to five witness slots; every key carries the slot number as a suffix, so slot 3
	 * writes "cognome3", "cap3", "telefono3" and the slots never overwrite each other.
	 */
	private void loadDatiTestimoni(AutCFGUserSession session, GpxBLGTabBase bglTabBase, GpxDTOTestimoni dtoTestimoni, Map mapDatiTestimoni) throws WebException {
        // The suffix is a String and is concatenated directly, so "cognome"+num yields "cognome1"
        // rather than an arithmetic sum.
        String num = "1";
        if (dtoTestimoni.getCognome1()!= null && !"".equals(dtoTestimoni.getCognome1()))
        {
    		mapDatiTestimoni.put("cognome"+num, dtoTestimoni.getCognome1());
    		// A first name is stored only when a surname is present for the same slot; a witness
    		// with a first name but no surname produces no name keys at all.
    		if (dtoTestimoni.getNome1()!= null && dtoTestimoni.getNome1() != "")
            	mapDatiTestimoni.put("nome"+num, dtoTestimoni.getNome1());
        }
        // The presence test reads getNazione1 but the stored value is getCodNazione1; when the
        // test fails a single space is stored, so "nazione1" is always present even for an empty
        // slot.
        if (dtoTestimoni.getNazione1()!= null && !"".equals(dtoTestimoni.getNazione1()))
    		mapDatiTestimoni.put("nazione"+num, dtoTestimoni.getCodNazione1());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat1()!= null && !"".equals(dtoTestimoni.getIstat1()))
    		mapDatiTestimoni.put("istat"+num, dtoTestimoni.getIstat1());
        if (dtoTestimoni.getCap1()!= null && !"".equals(dtoTestimoni.getCap1()))
    		mapDatiTestimoni.put("cap"+num, dtoTestimoni.getCap1());
        if (dtoTestimoni.getIndirizzo1()!= null && dtoTestimoni.getIndirizzo1() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo1());
        // A null country code passes the "IT" test, so the town lookup runs whenever a comune is
        // set and the code is anything but IT.
        if (!"IT".equals(dtoTestimoni.getCodNazione1()) && dtoTestimoni.getCodNazione1() != "" && dtoTestimoni.getComune1() != null){
          //estero perchè uguale a null	  
          try {
  		    // The comune object is used only for its pkid; the stored value is the description
  		    // read back from the town table.
  		    TerDACComuni dacTerComune = (TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune1().getPkid());
  		    // A read returning null leaves "comune1" absent rather than empty.
  		    if (dacTerComune != null){
      			mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
      	    }
    	  } catch (SagaException e) {
    		// Both checked exceptions go through MsgExceptionHandler.handle and are thrown; keys
    		// already put for earlier fields and slots stay in the map.
    		throw MsgExceptionHandler.handle(e);
     	  } catch (RemoteException e) {
      		throw MsgExceptionHandler.handle(e);
    	  }
        }
        if (dtoTestimoni.getPref1()!= null && dtoTestimoni.getPref1() != "")
        	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref1());
        if (dtoTestimoni.getTel1()!= null && dtoTestimoni.getTel1() != "")
        	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel1());
        

        // The second slot repeats the same rules as the first, with getters and keys ending in 2.
        num = "2";
        if (dtoTestimoni.getCognome2()!= null && !"".equals(dtoTestimoni.getCognome2()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome2());
       		if (dtoTestimoni.getNome2()!= null && dtoTestimoni.getNome2() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome2());
         }
        if (dtoTestimoni.getNazione2()!= null && !"".equals(dtoTestimoni.getNazione2()))
    		mapDatiTestimoni.put("nazione"+num, dtoTestimoni.getCodNazione2());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat2()!= null && !"".equals(dtoTestimoni.getIstat2()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat2());
        if (dtoTestimoni.getCap2()!= null && !"".equals(dtoTestimoni.getCap2()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap2());
        if (dtoTestimoni.getIndirizzo2()!= null && dtoTestimoni.getIndirizzo2() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo2());
        if (!"IT".equals(dtoTestimoni.getCodNazione2()) && dtoTestimoni.getCodNazione2() != "" && dtoTestimoni.getComune2() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune2().getPkid());
  		       if (dacTerComune != null){
      			 mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref2()!= null && dtoTestimoni.getPref2() != "")
           	mapDatiTestimoni.put("prefisso"+num, dtoTestimoni.getPref2());
        if (dtoTestimoni.getTel2()!= null && dtoTestimoni.getTel2() != "")
           	mapDatiTestimoni.put("telefono"+num, dtoTestimoni.getTel2());
        
        
        // Third slot, same rules, suffix 3.
        num = "3";
        if (dtoTestimoni.getCognome3()!= null && !"".equals(dtoTestimoni.getCognome3()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome3());
       		if (dtoTestimoni.getNome3()!= null && dtoTestimoni.getNome3() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome3());
        }
        if (dtoTestimoni.getNazione3()!= null && !"".equals(dtoTestimoni.getNazione3()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione3());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat3()!= null && !"".equals(dtoTestimoni.getIstat3()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat3());
        if (dtoTestimoni.getCap3()!= null && !"".equals(dtoTestimoni.getCap3()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap3());
        if (dtoTestimoni.getIndirizzo3()!= null && dtoTestimoni.getIndirizzo3() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo3());
        if (!"IT".equals(dtoTestimoni.getCodNazione3()) && dtoTestimoni.getCodNazione3() != "" && dtoTestimoni.getComune3() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune3().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num, dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
       		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref3()!= null && dtoTestimoni.getPref3() != "")
           	mapDatiTestimoni.put("prefisso"+num, dtoTestimoni.getPref3());
        if (dtoTestimoni.getTel3()!= null && dtoTestimoni.getTel3() != "")
           	mapDatiTestimoni.put("telefono"+num, dtoTestimoni.getTel3());

        
        // Fourth slot, same rules, suffix 4.
        num = "4";
        if (dtoTestimoni.getCognome4()!= null && !"".equals(dtoTestimoni.getCognome4()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome4());
       		if (dtoTestimoni.getNome4()!= null && dtoTestimoni.getNome4() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome4());
        }
        if (dtoTestimoni.getNazione4()!= null && !"".equals(dtoTestimoni.getNazione4()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione4());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat4()!= null && !"".equals(dtoTestimoni.getIstat4()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat4());
        if (dtoTestimoni.getCap4()!= null && !"".equals(dtoTestimoni.getCap4()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap4());
        if (dtoTestimoni.getIndirizzo4()!= null && dtoTestimoni.getIndirizzo4() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo4());
        if (!"IT".equals(dtoTestimoni.getCodNazione4()) && dtoTestimoni.getCodNazione4() != "" && dtoTestimoni.getComune4() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune =(TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune4().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }        
        if (dtoTestimoni.getPref4()!= null && dtoTestimoni.getPref4() != "")
           	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref4());
        if (dtoTestimoni.getTel4()!= null && dtoTestimoni.getTel4() != "")
           	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel4());

        
        // Fifth and last slot; a sixth witness would need its own getters and block.
        num = "5";
        if (dtoTestimoni.getCognome5()!= null && !"".equals(dtoTestimoni.getCognome5()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome5());
       		if (dtoTestimoni.getNome5()!= null && dtoTestimoni.getNome5() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome5());
        }
        if (dtoTestimoni.getNazione5()!= null && !"".equals(dtoTestimoni.getNazione5()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione5());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat5()!= null && !"".equals(dtoTestimoni.getIstat5()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat5());
        if (dtoTestimoni.getCap5()!= null && !"".equals(dtoTestimoni.getCap5()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap5());
        if (dtoTestimoni.getIndirizzo5()!= null && dtoTestimoni.getIndirizzo5() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo5());
        if (!"IT".equals(dtoTestimoni.getCodNazione5()) && dtoTestimoni.getCodNazione5() != "" && dtoTestimoni.getComune5() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune5().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref5()!= null && dtoTestimoni.getPref5() != "")
           	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref5());
        if (dtoTestimoni.getTel5()!= null && dtoTestimoni.getTel5() != "")
           	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel5());
		
	}



    /**
     * Fills the accident-description map; keys are only written for values that are set, except
     * where noted below.
     */
    private void loadDatiDescrinf2(AutCFGUserSession session, GpxBLGTabBase bglTabBase, GpxDTOInfortunio2 dtoInfortunio2, Map mapDatiDescrinf2) throws WebException {
		if (dtoInfortunio2.getModoInfortunio() != null && dtoInfortunio2.getModoInfortunio() != "")
			mapDatiDescrinf2.put("modoInfortunio", dtoInfortunio2.getModoInfortunio());
		if (dtoInfortunio2.getDoveInfortunio() != null && dtoInfortunio2.getDoveInfortunio() != "")
			mapDatiDescrinf2.put("doveInfortunio", dtoInfortunio2.getDoveInfortunio());
		if (dtoInfortunio2.getTipoLav() != null && dtoInfortunio2.getTipoLav() != "")
			mapDatiDescrinf2.put("tipoLav", dtoInfortunio2.getTipoLav());
		if (dtoInfortunio2.getModoInfortunio() != null && dtoInfortunio2.getModoInfortunio() != "")
			mapDatiDescrinf2.put("flgConsueto", (dtoInfortunio2.isFlgConsueto() ? "S" : "N"));
		// Map keys do not always match getter names: momentoInf is stored as "particolareInf",
		// imprevistoInf as "imprevisto", art57Cfg as "comunicazioneDT". Renaming a key changes
		// what the map's reader finds.
		if (dtoInfortunio2.getMomentoInf() != null && dtoInfortunio2.getMomentoInf() != "")
			mapDatiDescrinf2.put("particolareInf", dtoInfortunio2.getMomentoInf());
		if (dtoInfortunio2.getImprevistoInf() != null && dtoInfortunio2.getImprevistoInf() != "")
			mapDatiDescrinf2.put("imprevisto", dtoInfortunio2.getImprevistoInf());
		if (dtoInfortunio2.getConseguenzaInf() != null && dtoInfortunio2.getConseguenzaInf() != "")
			mapDatiDescrinf2.put("conseguenza", dtoInfortunio2.getConseguenzaInf());
		// Height is stored as the object the DTO returns, with no string conversion.
		if (dtoInfortunio2.getAltezzaInf() != null)
			mapDatiDescrinf2.put("altezza", dtoInfortunio2.getAltezzaInf());
		
		// getCmbLesione holds a key for a GpxDACXtdominio row; the map receives that row's
		// codValore, not the key itself, under "cmbNatura".
		if (dtoInfortunio2.getCmbLesione() != null)
		{
  		    GpxDACXtdominio dacCmbNatura;
		    try {
			    dacCmbNatura = (GpxDACXtdominio) bglTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio2.getCmbLesione());
				mapDatiDescrinf2.put("cmbNatura", dacCmbNatura.getCodValore());
		   	} catch (SagaException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	} catch (RemoteException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	}		
		}	
		if (dtoInfortunio2.getLesioneAltro() != null && dtoInfortunio2.getLesioneAltro() != "")
			mapDatiDescrinf2.put("altraNatura", dtoInfortunio2.getLesioneAltro());
		// Same lookup as the injury nature, stored under "cmbSede".
		if (dtoInfortunio2.getCmbSede() != null)
		{
		    GpxDACXtdominio dacCmbSede;
		    try {
			    dacCmbSede = (GpxDACXtdominio) bglTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio2.getCmbSede());
				mapDatiDescrinf2.put("cmbSede", dacCmbSede.getCodValore());
		   	} catch (SagaException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	} catch (RemoteException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	}		
		}
		if (dtoInfortunio2.getLesioneAltrSede() != null && dtoInfortunio2.getLesioneAltrSede() != "")
			mapDatiDescrinf2.put("altraSede", dtoInfortunio2.getLesioneAltrSede());
		// isFlgCampiDisp returns a nullable Boolean; null writes neither this flag nor the block
		// below, and true or false is written as "S" or "N".
		if (dtoInfortunio2.isFlgCampiDisp() != null)
			mapDatiDescrinf2.put("flgInfoDisp", (dtoInfortunio2.isFlgCampiDisp() ? "S" : "N"));
		// The death and disability flags are written only when the flag is explicitly false, each
		// encoded as "S" or "N".
		if (dtoInfortunio2.isFlgCampiDisp() != null &&  dtoInfortunio2.isFlgCampiDisp() == false)
		{
			mapDatiDescrinf2.put("flgMorte", (dtoInfortunio2.isFlgMorte1() ? "S" : "N"));
			mapDatiDescrinf2.put("flgSembra", (dtoInfortunio2.isFlgMorte2() ? "S" : "N"));
			mapDatiDescrinf2.put("flgInabilita", (dtoInfortunio2.isFlgInab() ? "S" : "N"));
			// Day counts are optional inside that block and are stored only when non-null.
			if (dtoInfortunio2.getGiorniInab() != null)
				mapDatiDescrinf2.put("ggInabilita", dtoInfortunio2.getGiorniInab());
			if (dtoInfortunio2.getGiorniEsito() != null)
				mapDatiDescrinf2.put("ggEsito", dtoInfortunio2.getGiorniEsito());
		}
		if (dtoInfortunio2.getPersoneLese() != null && dtoInfortunio2.getPersoneLese() != "")
			mapDatiDescrinf2.put("altrePers", dtoInfortunio2.getPersoneLese());
		if (dtoInfortunio2.getArt57Cfg() != null && dtoInfortunio2.getArt57Cfg() != "")
			mapDatiDescrinf2.put("comunicazioneDT", dtoInfortunio2.getArt57Cfg());
	
		if (mapDatiDescrinf2 != null && mapDatiDescrinf2.size() == 1)
			mapDatiDescrinf2 = null;
		
	}
	


}
