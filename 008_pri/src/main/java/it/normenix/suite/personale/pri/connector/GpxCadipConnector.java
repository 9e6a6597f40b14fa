/*
 * Builds the annual-account form for one qualification record. It reads the record with its
 * employee row and then the entity. It maps the row to a GpxDTOContoAnn when there is one, then
 * overlays the qualification fields, entity, year and record pkid. GpxCacurqualConnector calls
 * getForm after a save to return the stored state.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnn;
import it.normenix.suite.personale.pri.mapper.GpxCadipMapper;
import it.normenix.suite.personale.pri.mapper.GpxContoAnnMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxCadipConnector extends CdtCrudConnector<GpxBLGRegole730, GpxDTOCadip, GpxDACCadip, GpxCadipMapper> {

  public GpxCadipConnector(Class<GpxBLGRegole730> ejbClass,
                    Class<GpxDTOCadip> dtoClass, Class<GpxDACCadip> dacClass, Class<GpxCadipMapper> mapper)
          throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  /**
   * Both branches set the qualification data, entity, year and pkid. When there is no employee
   * row, the form starts empty instead of mapped from a row, so row fields stay unset.
   */
  public GpxDTOContoAnn getForm(Long idCacurqual, Long enteazPkid, Integer anno) throws WebException {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();

      GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
      GpxDACCacurqual dac = new GpxDACCacurqual();
      // selCadip is called here before the read, whereas recuperaCacurqualCompleto calls it after
      // its first read.
      dac.selCadip();
      dac = (GpxDACCacurqual) blg.read(session, dac, idCacurqual);
      GpxDACEnteaz enteaz = new GpxDACEnteaz();
      enteaz = (GpxDACEnteaz) blg.read(session, enteaz, enteazPkid);
      if (dac.getCadip() != null) {
        GpxContoAnnMapper mapper = Mappers.getMapper(GpxContoAnnMapper.class);
        GpxDTOContoAnn contoAnn = mapper.toDTO(dac.getCadip());
        setDatiQualifica(dac, contoAnn, enteaz, anno);
        contoAnn.setCacurqualPkid(idCacurqual);
        return contoAnn;
      } else {
        GpxDTOContoAnn dto = new GpxDTOContoAnn();
        setDatiQualifica(dac, dto, enteaz, anno);
        dto.setCacurqualPkid(idCacurqual);
        return dto;
      }
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Runs after the row mapping, so these setters overwrite whatever the mapper put in the same
   * fields. The entity is reduced to a light pk DTO, and the year comes from the caller rather
   * than from the record.
   */
  protected void setDatiQualifica(GpxDACCacurqual dac, GpxDTOContoAnn contoAnn,
                         GpxDACEnteaz enteaz, Integer anno) throws WebException {

    contoAnn.setDataInizio(dac.getDataInizio());
    contoAnn.setDataFine(dac.getDataFine());
    contoAnn.setCodCol1E(dac.getCodCol1E());
    contoAnn.setCodQual(dac.getCodQual());
    contoAnn.setQuotaMensilita(dac.getQtaMensilita());
    contoAnn.setEnteaz(CdtMapper.toCdtDTOPkLite(enteaz));
    contoAnn.setQtaAnno(anno);

  }

}
