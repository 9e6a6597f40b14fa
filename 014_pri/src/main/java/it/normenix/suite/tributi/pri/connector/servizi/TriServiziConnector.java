/*
 * Serves the servizi hierarchy to the web layer. Each public method gets the TriBLGServizi
 * business bean, reads TriDACServizi entities through it and maps them to TriDTOServizi with
 * TriServiziMapper. loadTreeServizi builds a tree three levels deep, while ricerca builds one of
 * any depth by recursion. The default service is kept in the user session as a string:
 * salvaServizioDefault writes it, loadServizioDefault reads it, and verificaServizioDefault checks
 * a chosen service and all its descendants. RemoteException, SagaException and JSONException are
 * rethrown as WebException through buildWebException.
 */
package it.normenix.suite.tributi.pri.connector.servizi;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOServizi;
import it.normenix.suite.tributi.pri.mapper.TriServiziMapper;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.tributi.TriBLGServizi;
import it.saga.pubblici.tributi.TriCFGPlugInInfoClient;
import it.saga.pubblici.tributi.TriDACServizi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to the servizi bean, DTO, DAC and mapper types passed to the
 * constructor, adding tree, default-service and plugin methods on top.
 */
public class TriServiziConnector extends CdtCrudConnector<TriBLGServizi, TriDTOServizi,TriDACServizi, TriServiziMapper> {
    public TriServiziConnector(Class<TriBLGServizi> ejbClass, Class<TriDTOServizi> dtoClass, Class<TriDACServizi> dacClass, Class<TriServiziMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns one DTO per root service with prefix "sdi", in ordine then pkid order, with its
     * children and grandchildren attached; grandchildren get no list of their own. Each root and
     * each child costs one readServiziFigli call, so two roots with three children each need 2 + 6
     * = 8 calls.
     */
    public List<TriDTOServizi> loadTreeServizi(AutCFGUserSession session) throws WebException {
        try {
		     TriBLGServizi blgServizi = (TriBLGServizi) CdtBeanBuilder.getBlg(TriBLGServizi.class);
		     
            List<TriDTOServizi> result =   new ArrayList<TriDTOServizi>();
            
            TriServiziMapper mapper = (TriServiziMapper)getMapper();
            
            List<TriDACServizi> parentNodes = initTreeServizi(session, blgServizi);
            
            for (TriDACServizi parent : parentNodes) {
	               
                // Null entries in the root list are skipped and add nothing to the result.
                if (parent != null) {
	                
                    List<TriDACServizi> childrenOfCurrentParentList = caricaLeafServizi(session, blgServizi, parent.getPkid());
	                    
                    TriDTOServizi actualParent = (TriDTOServizi) mapper.toDTO(parent);
	                    
                    // The array is sized to the child count so toArray fills it in place; with no
                    // children the mapper is not called and the parent gets an empty list.
                    TriDTOServizi[] childrenOfCurrentParentArray = new TriDTOServizi[childrenOfCurrentParentList.size()];
                    
                    if (childrenOfCurrentParentList.size()>0)
                        childrenOfCurrentParentArray = mapper.toDTO(childrenOfCurrentParentList).toArray(childrenOfCurrentParentArray);
                    
                    // Inizializza i figli del secondo livello (facendo fetch di un livello "figli") e li accumula in un array (da ripassare al metodo mapper)
                    for (TriDTOServizi secondoLivello: childrenOfCurrentParentArray) {
	                        
                        if ( secondoLivello != null) {
	                            
                            // Grandchildren are read by the pkid of the already mapped child DTO.
                            List<TriDACServizi> childrenSecondoLivelloList = caricaLeafServizi(session, blgServizi, secondoLivello.getPkid());
	                            
                            TriDTOServizi[] childrenSecondoLivelloArray = new TriDTOServizi[childrenSecondoLivelloList.size()];
                            
                            childrenSecondoLivelloArray = mapper.toDTO(childrenSecondoLivelloList).toArray(childrenSecondoLivelloArray);
                            
                            // Arrays.asList returns a fixed-size list backed by the array, so add
                            // or remove on serviziFigli throws UnsupportedOperationException.
                            secondoLivello.setServiziFigli(Arrays.asList(childrenSecondoLivelloArray));
	                            
                        }
	              }
                    
                    actualParent.setServiziFigli(Arrays.asList(childrenOfCurrentParentArray));
                    
                    result.add(actualParent);
                }	
            }
            
            // prova a riconvertre
            ((TriServiziMapper)getMapper()).toDTO(parentNodes);
            
            return result;            
        }
        catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Returns the session's default service as a DTO, or null when nothing or an empty string is
     * stored. The value must be a decimal pkid: "42" reads service 42, while a non-numeric string
     * makes Long.valueOf throw NumberFormatException, which is unchecked and passes through both
     * catch blocks.
     */
    public TriDTOServizi loadServizioDefault(AutCFGUserSession session) throws WebException {
        try {
            
            // Same arguments (2, "sdi", "servizio_default") that salvaServizioDefault writes with.
            String servDef = (String)session.get(2, "sdi", "servizio_default");
            
            TriDACServizi servizioSelezionato = null;			

	           if ((servDef == null) || servDef.isEmpty())
                return null;
	           
	           Long idServizioBase = Long.valueOf(servDef);

	           TriBLGServizi blgServizi = (TriBLGServizi) CdtBeanBuilder.getBlg(TriBLGServizi.class);
	           
			 servizioSelezionato = (TriDACServizi) blgServizi.read(session, new TriDACServizi(), idServizioBase);
			 
			 return  (TriDTOServizi) ((TriServiziMapper)getMapper()).toDTO(servizioSelezionato);
            
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Checks a service and all its descendants and returns the findings as a message container,
     * empty when nothing is wrong. Each query matches on a placeholder list built from pkids: for
     * service 10 with descendants 11 and 12, pkids holds 11, 12 and then 10, so three question
     * marks are generated.
     */
    public MsgDTOContainer verificaServizioDefault(AutCFGUserSession session, Long servizioPkid) throws WebException {

	    
	    try {

	    	TriBLGServizi blgServizi = (TriBLGServizi) CdtBeanBuilder.getBlg(TriBLGServizi.class);
	    	
	    	MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	    	
	    	TriDACServizi servizioSelezionato = (TriDACServizi) blgServizi.read(session, new TriDACServizi(), servizioPkid);
	    	
	    	MsgDACContainer cnt = new MsgDACContainer();
	    	
	    	List pkids = null;
	    	
		    // Recupero dei pkids dei figli del servizio selezionato (più ricorsivamente i suoi discendenti)
	        pkids = blgServizi.readPkidDeiFigliRicorsivo(session, servizioSelezionato);
	        
	        // Aggiunta del proprio pkid agli altri e lettura realizzata con la collection list che prevede i parametri passati come object array
	        pkids.add(servizioPkid);	        
	   
	        // Caricamento di tutti i figli con valorizzata la FASCIA e il campo macro-servizio vuoto.
	        // Questo genera un errore BLOCCANTE
	        CdtDACList ls = blgServizi.readCollection( session, "select a from TriDACServizi a where a.fascia is not null and a.macroServizio is null  and a.pkid in (" + CdtUtils.buildQuestionMark(pkids.size()) + ")" , pkids.toArray());
	        	        
	        // One parent message per check, not one per service: the header text goes on a type 3
	        // parent and each returned record, via its toString, goes beneath it as a type 2
	        // child.
	        if (ls.size()>0){
		    	MsgDACMessage msg=new MsgDACMessage(new Exception("I seguenti servizi non hanno definito il macro-servizio di riferimento:"));
		    	msg.setType(3);
		    	for (int i=0;i<ls.size();i++){
		    		MsgDACMessage M=new MsgDACMessage(new Exception(ls.get(i).toString()));
		    		M.setType(2);
		    		msg.addChildMessages(M);
		    	}
		    	cnt.addNoThrow(msg);
		    }	        
	        
		    // Caricamento di tutti i figli con valorizzata la FASCIA e ancora valorizzate la causale o le spese di spedizione.
	        // Questo genera un errore BLOCCANTE
	        ls = blgServizi.readCollection(session, "select a from TriDACServizi a where a.fascia is not null and "
	        		+ "( "
	        		+ " a.causale is not null "
	        		+ " OR a.speseSpedizione is not null "
	        		+ " OR a.ivaSpeseSpedizione is not null "
	        		+ " OR a.arrotondamento is not null "
	        		+ " OR a.speseSpedizioneNazionali is not null "
	        		+ " OR a.speseSpedizioneInternazionali is not null"
	        		+ " ) and a.pkid in (" + CdtUtils.buildQuestionMark(pkids.size()) + ")" , pkids.toArray());
	        
	        // Same grouping as the first check; a service failing both checks is listed under both
	        // headers.
	        if (ls.size()>0){
		    	MsgDACMessage msg=new MsgDACMessage(new Exception("I seguenti servizi hanno ancora valorizzate le spese di spedizione e/o la causale, che devono essere spostate sul macro-servizio di riferimento:"));
		    	msg.setType(3);
		    	for (int i=0;i<ls.size();i++){
		    		MsgDACMessage M=new MsgDACMessage(new Exception(ls.get(i).toString()));
		    		M.setType(2);
		    		msg.addChildMessages(M);
		    	}
		    	cnt.addNoThrow(msg);
	        }
	        	    	
	    	return msgMessagesMapper.toMsgDTOContainer(cnt);
	    	
	    } catch (RemoteException ex) {
	        throw buildWebException(ex);
	    } catch (SagaException ex) {
	        throw buildWebException(ex);
	    }		    
	    
    }
    
    /**
     * Stores the pkid as a decimal string, e.g. 42L becomes "42", which loadServizioDefault parses
     * back with Long.valueOf. servizioPkid must not be null, since toString is called on it, and
     * it is not checked against existing services here. Returns an optional holding true once the
     * put succeeds.
     */
    public CdtDTOOptional<Boolean> salvaServizioDefault(AutCFGUserSession session, Long servizioPkid) throws WebException {
        try {
         
             session.put(2, "sdi", "servizio_default", servizioPkid.toString());
            
	           return CdtDTOOptional.of(true);
            
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Reads root services only: no parent, no end date, appPrefix "sdi", sorted by ordine with
     * pkid breaking ties. The left fetch joins load causale, fascia and sede in the same query
     * while keeping roots that lack them.
     */
    private List<TriDACServizi> initTreeServizi(AutCFGUserSession session, TriBLGServizi blgServizi) throws RemoteException, SagaException {
        String SQL = "select S from TriDACServizi S left join fetch S.causale left join fetch S.fascia left join fetch S.sede where S.padre is null and S.dataFin is null and S.appPrefix = ? order by S.ordine, S.pkid";
        return blgServizi.readCollection(session, SQL, new Object[]{"sdi"}).getList();
    }

    /**
     * Direct children of one parent, read with both readServiziFigli flags false; the recursion
     * used by ricerca passes false, true instead.
     */
    private List<TriDACServizi> caricaLeafServizi(AutCFGUserSession session, TriBLGServizi blgServizi, Long padrePkid) throws RemoteException, SagaException {
        return blgServizi.readServiziFigli(session, padrePkid, false, false);
    }
    
    /**
     * Parses the request JSON and returns its "appPrefix" string; any JSONException from parsing
     * or reading the key leaves as a WebException.
     */
    private String getAppPrefix(String jsonString) throws WebException {
        try {
             JSONObject json = new JSONObject(jsonString);
             return json.getString("appPrefix");
        } catch (JSONException e) {
             throw buildWebException(e);
        }
   }
    
    /**
     * Builds the full service tree for the appPrefix in the JSON, starting from the first matching
     * root with no parent; other roots with the same prefix are ignored. It uses the connector's
     * own getBlg() and getUserSession() rather than a session argument.
     */
    public TriDTOServizi ricerca(String jsonString) throws WebException {
        try {
            String appPrefix = getAppPrefix(jsonString);
            CdtDACQuery q = new CdtDACQuery().select("dac").from(TriDACServizi.class.getName() + " dac " + "left join fetch dac.padre");
            q.addAndClauseInWhere("dac.appPrefix = ?", appPrefix);
            q.addAndClauseInWhere("dac.padre is null");
            TriDACServizi padre = (TriDACServizi) ((TriBLGServizi)getBlg()).readCollection(getUserSession(),  q).getFirstItem();
            
            padre.setServiziFigli(getServiziFigliRecursive(padre.getPkid()));
            
            return (TriDTOServizi) Mappers.getMapper(TriServiziMapper.class).toDTO(padre);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
        	throw buildWebException(e);
        }
    }
    
    /**
     * Depth-first: reads a node's children, then recurses into each before returning them, one
     * readServiziFigli call per node. A null or empty result gives a new empty list, so every leaf
     * ends with an empty serviziFigli list rather than null.
     */
    private List<TriDACServizi> getServiziFigliRecursive(Long pkidPadre) throws WebException, SagaException, RemoteException{
        List<TriDACServizi> figli = ((TriBLGServizi)getBlg()).readServiziFigli(getUserSession(),  pkidPadre, false, true);
        if (figli==null || figli.isEmpty())
        	return new ArrayList<>();
        
        for (TriDACServizi figlio : figli)
        	figlio.setServiziFigli(getServiziFigliRecursive(figlio.getPkid()));
        return figli;
    }
    
    
    /**
     * Collects plugin ids from every list in the HashMap returned for the client session, skipping
     * entries that are not TriCFGPlugInInfoClient. Duplicates across lists are kept, and the order
     * follows HashMap iteration, which is unspecified.
     */
    public List<String> getTriPluginCli() {		
		TriDACServizi serv = new TriDACServizi();
		HashMap hmPlugin = serv.getTriPluginCli(AutCFGClientSession.getUserSession());
		List<String> lst = new ArrayList();
		
		Set setPlugin = hmPlugin.keySet();
		for (Object key : setPlugin) {
			// Each map value must be an ArrayList, or the cast throws ClassCastException.
			ArrayList lstPlugin = (ArrayList) hmPlugin.get(key);
			for (Object o : lstPlugin) {
				if (o instanceof TriCFGPlugInInfoClient) {
					TriCFGPlugInInfoClient plugin = (TriCFGPlugInInfoClient)o;
					lst.add(plugin.getDescPlugin().getIdPlugin());
				}				
			}
		}
		
		return lst;
	}
    
     /**
      * Override of the base connector's hook; it calls the sel methods for macro-servizio, sede,
      * fascia and padre on the DAC passed in, in that order.
      */
     @Override
     protected void fillRequestedDetails(TriDACServizi dac)
     {
          dac.selMacroServizio();
		dac.selSede();
		dac.selFascia();
		dac.selPadre();
     }
}
