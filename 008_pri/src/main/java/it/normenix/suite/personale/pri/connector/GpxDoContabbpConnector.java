/*
 * Works on bilprev records. getContratti collects the distinct contracts referenced by Voxcedbp
 * rows of one bilprev, reads each by id through GpxBLGContratto and maps the list with
 * GpxContrattoMapper. doContabbp starts the accounting run for a bilprev and group. It refuses,
 * with a SagaException carrying msgConsolidata, when the stored GpxDACContabbp record is in state
 * "3". Otherwise it reads the bilprev for its year and calls GpxBLGDoContab.doContab with
 * operation type 3. Every SagaException and RemoteException, including that refusal, is rethrown
 * as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.mapper.GpxContrattoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperDoContabbp;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.utils.GpxDoContabParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDoContabbpConnector
{
  public List<GpxDTOContratto> getContratti(AutCFGUserSession pSession, Long pIdBilPrev) throws WebException
  {
    try
    {
      GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
      
      // Grouping by contract pkid returns each contract id once, even when many rows share it. The
      // inner joins leave out rows that have no bilprev or no contract.
      String query = "select a.contratto.pkid from GpxDACVoxcedbp a join a.bilprev join a.contratto where a.bilprev.pkid = ? group by a.contratto.pkid";
      
      List<Long> pkidContratti = gpxBLGDoContab.readCollection(pSession, query,new Object[]{pIdBilPrev}).getList();
      
      
      List<GpxDACContratto> listaContratti = new ArrayList<>();
      
      
      // The same instance is passed as the template to every read, and each returned entity
      // replaces it.
      GpxDACContratto gpxDACContratto = new GpxDACContratto() ;
      GpxBLGContratto gpxBLGContratto = (GpxBLGContratto) CdtBeanBuilder.getBlg(GpxBLGContratto.class);
      
      // One backend read is made per contract id, in the order the query returned them. An empty
      // id list makes no reads.
      for(int i=0; i<pkidContratti.size();i++){
    	  gpxDACContratto = (GpxDACContratto) gpxBLGContratto.read(pSession, gpxDACContratto, pkidContratti.get(i));
    	  listaContratti.add(gpxDACContratto);
      }

      
      return Mappers.getMapper(GpxContrattoMapper.class).toDTO(listaContratti);
    } catch (SagaException pSagaEx)
    {
      throw MsgExceptionHandler.handle(pSagaEx);
    } catch (RemoteException pRemoteEx)
    {
      throw MsgExceptionHandler.handle(pRemoteEx);
    }
  }
  
  public CdtDTOOptional<Boolean> doContabbp(AutCFGUserSession pSession, GpxDTOWrapperDoContabbp gpxDTOWrapperDoContabbp) throws WebException
  {
    try
    {
      GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);      
     
      String query = "select c from GpxDACContabbp c join fetch c.bilprev where c.bilprev.pkid=? and c.qtaGruppocont=?";    	
      
      
      // Only the first matching record is checked; the null test below covers the case where no
      // record matches the bilprev and group.
      CdtDACPkBaseClass contab = gpxBLGDoContab.readCollection(pSession,query,
    		  								new Object[]{ gpxDTOWrapperDoContabbp.getIdBilPrev(), gpxDTOWrapperDoContabbp.getQtaGruppo() }
      											).getFirstDAC();
      
      // GpxDoContabConnector returns false in this case, but here a consolidated record aborts
      // with an exception, so the caller sees a WebException instead of a false result.
      if(contab!= null && contab.getPkid() > 0 &&
               ((GpxDACContabbp) contab).getCodStato().equals("3"))
        throw new SagaException(new MsgDACMessage(2, GpxDACContabbp.class, "msgConsolidata"));
      
      
      GpxBLGBilprev gpxBLGBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
      GpxDACBilprev bilprev = new GpxDACBilprev();
      // The year for the params comes from the stored bilprev, not from the wrapper. The bilprev
      // id fills the int slot that GpxDoContabConnector fills with the enteaz id.
      bilprev = (GpxDACBilprev) gpxBLGBilprev.read(pSession, bilprev, gpxDTOWrapperDoContabbp.getIdBilPrev());
      GpxDoContabParams params = new GpxDoContabParams(pSession.getLogonUser(), gpxDTOWrapperDoContabbp.getIdBilPrev().intValue(), bilprev.getQtaAnno(), gpxDTOWrapperDoContabbp.getQtaGruppo(),
          gpxDTOWrapperDoContabbp.getListaIdContratti(), gpxDTOWrapperDoContabbp.getFlgXcdc(), gpxDTOWrapperDoContabbp.getFlgSiope(), gpxDTOWrapperDoContabbp.getDataScadenza(), gpxDTOWrapperDoContabbp.getFlgSceltaCedolini(),
          3, gpxDTOWrapperDoContabbp.getIsJSerfin(), true);
      
      gpxBLGDoContab.doContab(pSession, params);
      
      // The result is always true when this line is reached; failures surface only as exceptions.
      return CdtDTOOptional.of(true);
    } catch (SagaException pSagaEx)
    {
      throw MsgExceptionHandler.handle(pSagaEx);
    } catch (RemoteException pRemoteEx)
    {
      throw MsgExceptionHandler.handle(pRemoteEx);
    }
  }
  
  
}
