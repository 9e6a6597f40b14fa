/*
 * Manages the totals record (ApeDACTotimp) of a practice. The read path loads the stored record
 * for a practice, or builds an unsaved default from its conces. The update path recalculates the
 * record from the practice's contributions and rate configuration and saves it when it changed.
 * Both paths return a DTO with the bloccoPrticheRilasciateSoloOneri permission flag and the
 * controllaSeConguaglio result added. Each has an overload that takes the session from
 * SessionProvider.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.mapper.ApeTotimpMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.List;

public class PraTotimpConnector extends CdtCrudConnector<ApeBLG, ApeDTOTotimp, ApeDACTotimp, ApeTotimpMapper> {
  
  public PraTotimpConnector(Class<ApeBLG> blgClass, Class<ApeDTOTotimp> dtoClass, Class<ApeDACTotimp> dacClass, Class<ApeTotimpMapper> mapper) throws WebException {
    super(blgClass, dtoClass, dacClass, mapper);
  }
  
  public ApeDTOTotimp getTotimpByIdPratica(Long idPratica) throws WebException {
    // Delegates with the current user session.
    return this.getTotimpByIdPratica(SessionProvider.getUserSession(), idPratica);
  }
  
  public ApeDTOTotimp getTotimpByIdPratica(AutCFGUserSession session, Long idPratica) throws WebException {
    try {
      // The conces is read first because both the default record and the permission check need it.
      ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
      ApeDACTotimp totimp = ((ApeDACTotimp) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session, 
          new CdtReadCollectionParams(" select a  from ApeDACTotimp a left join fetch a.conces  left join fetch a.pratica  where a.pratica.pkid=? ", 
          new Object[]{idPratica})));
      
	  // With no stored record, a default built from the conces is returned; it is not saved here.
	  if(totimp== null) {
	      totimp = this.initTotimp(conces);
	  }
      
      ApeDTOTotimp dto = (ApeDTOTotimp)this.getMapper().toDTO(totimp);
      // Both added values are computed from the session and conces or the mapped DTO, not stored
      // on the record.
      dto.setBloccoPrticheRilasciateSoloOneri(Ap1Permissions.isBloccoPrticheRilasciateSoloOneri(session, conces));
      dto.setTotalePagDocPerConguaglio(PraPriUtils.getPraticheImportiConnector().controllaSeConguaglio(session, dto));
      
      return dto;
    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    }
  }
  
  /**
   * Builds an in-memory record marked as created, tied to conces and its pratica, with both
   * coefficients set to 1.0. conces must be non-null.
   */
  public ApeDACTotimp initTotimp(ApeDACConces conces) throws WebException {
      ApeDACTotimp totimp = new ApeDACTotimp();
      totimp.setCreated();
      totimp.setConces(conces);
      totimp.setPratica(conces.getPratica());
      totimp.setCoefcost(new Double(1.0));
      totimp.setCoefurb(new Double(1.0));
      return totimp;
  }
  
  public ApeDTOTotimp aggiornaTotimp(ApeDTOTotimp dto) throws WebException {
      // Returns the input unchanged when it carries no practice pkid; otherwise it returns a newly
      // built DTO from the recalculation.
      if ((dto == null) || (dto.getPratica() == null) || (dto.getPratica().getPkid() == null)) {
          return dto;
      }
      AutCFGUserSession session = SessionProvider.getUserSession();
      return this.aggiornaTotimp(session, dto.getPratica().getPkid());
  }

  public ApeDTOTotimp aggiornaTotimp(AutCFGUserSession session, Long idPratica) throws WebException {
    // A null practice id returns null without touching the backend.
    if (idPratica == null) {
      return null;
    }
    try {
      List<ApeDACContri> listaContri = PraService.getBLG().readCollection(session, 
          new CdtReadCollectionParams(" select a  from ApeDACContri a  left join fetch a.conces  where a.pratica.pkid=? ", 
          new Object[]{idPratica}));
      
      ApeDACConces conces = null;
      // Takes the conces from the first contribution when there is one, else looks it up by
      // practice id.
      if (listaContri.size() > 0) {
        conces = listaContri.get(0).getConces();
      } else {
        conces = Ap1PraUtils.getConces(session, idPratica, false);
      }
      
      // The conces gets its totimp from Ap1Utils before getConfigurazioneRate and
      // Ap1Tributi.aggiornaTotimp receive it.
      conces.setTotimp(Ap1Utils.getTotimp(session, conces));
      ApeDACTabrat tabrat = ApeService.getBLGTributi().getConfigurazioneRate(session, conces);
      ApeDACTotimp totimp = Ap1Tributi.aggiornaTotimp(session, conces, listaContri, tabrat);
      
      if (totimp == null)
          totimp = this.initTotimp(conces);
      
      // Saves only when the record reports changes, and keeps the instance returned by save.
      if (totimp.isUpdated()) {
        totimp = (ApeDACTotimp)ApeService.getBLG().save(session, totimp);
      }
      ApeDTOTotimp dto = (ApeDTOTotimp)this.getMapper().toDTO(totimp);
      dto.setBloccoPrticheRilasciateSoloOneri(Ap1Permissions.isBloccoPrticheRilasciateSoloOneri(session, conces));
      dto.setTotalePagDocPerConguaglio(PraPriUtils.getPraticheImportiConnector().controllaSeConguaglio(session, dto));
      return dto;
    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    }
  }
  
}
