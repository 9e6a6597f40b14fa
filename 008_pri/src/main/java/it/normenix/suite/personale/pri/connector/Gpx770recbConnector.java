/*
 * Loads, saves and exports the GpxDAC770recb record linked to the enteaz of a GpxDACCu770 record,
 * converting between DTO and DAC with Gpx770recbMapper. Each method gets its business beans from
 * CdtBeanBuilder.getBlg and reads the Cu770 record by pkidCu770 when it needs the enteaz or the
 * export parameters. SagaException and RemoteException from the beans are both turned into the
 * declared WebException by MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770recb;
import it.normenix.suite.personale.pri.mapper.Gpx770recbMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770recb;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.frames.gestioneCUD770.GpxParamCU;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;
import it.saga.pubblici.personale.impl.GpxBLGDoImpExp770;

import java.rmi.RemoteException;

public class Gpx770recbConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTO770recb, GpxDAC770recb, Gpx770recbMapper> {

  /**
   * Passes the bean, DTO, DAC and mapper classes to CdtCrudConnector, from which getMapper is
   * inherited.
   */
  public Gpx770recbConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTO770recb> dtoClass, Class<GpxDAC770recb> dacClass, Class<Gpx770recbMapper> mapper) throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  /**
   * Returns the stored record for the enteaz of the given Cu770 record. When none exists it
   * returns an unsaved default, so the caller always gets a DTO.
   */
  public GpxDTO770recb caricaDatiEsistenti(AutCFGUserSession session, Long pkidCu770) throws WebException {
    try {

      GpxBLGCUD770 gpxBLGCUD770 = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
      GpxBLGCU gpxBLGCU = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
      GpxDACCu770 gpxDACCu770 = new GpxDACCu770();
      gpxDACCu770 = (GpxDACCu770) gpxBLGCU.read(session, gpxDACCu770, pkidCu770);

      // The lookup is by enteaz, not by the Cu770 pkid, so every Cu770 record of the same enteaz
      // resolves to the same row. If several rows match, only the first is used.
      String query = "select dac from GpxDAC770recb dac where dac.enteaz.pkid = ?";
      GpxDAC770recb gpxDAC770recb = gpxBLGCUD770.readCollection(session, query, gpxDACCu770.getEnteaz().getPkid()).getFirstDAC();

      if (gpxDAC770recb == null) {
        gpxDAC770recb = new GpxDAC770recb();
        // Worked example: qtaAnno 1234 gives 1235, and substring(2) keeps "35", so codFornitura770
        // becomes "77035". flgFirma starts true, and the default is not saved here.
        Integer annoCorrente = gpxDACCu770.getQtaAnno() + 1;
        gpxDAC770recb.setCodFornitura770("770" + annoCorrente.toString().substring(2));
        gpxDAC770recb.setFlgFirma(true);
      }
      return ((Gpx770recbMapper) getMapper()).toDTO(gpxDAC770recb);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  public GpxDTO770recb salva(AutCFGUserSession session, GpxDTO770recb gpxDTO770recb, Long pkidCu770) throws WebException {
    try {
      GpxBLGCUD770 gpxBLGCUD770 = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

      GpxDAC770recb gpxDAC770recb = ((Gpx770recbMapper) getMapper()).toDAC(gpxDTO770recb);

      // A DAC without enteaz takes it from the Cu770 record, so the saved row matches the enteaz
      // query used when loading.
      if (gpxDAC770recb.getEnteaz() == null) {
        GpxBLGCU gpxBLGCU = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
        GpxDACCu770 gpxDACCu770 = new GpxDACCu770();
        gpxDACCu770 = (GpxDACCu770) gpxBLGCU.read(session, gpxDACCu770, pkidCu770);
        gpxDAC770recb.setEnteaz(gpxDACCu770.getEnteaz());
      }
      // The result is mapped from the DAC returned by save, not from the input.
      gpxDAC770recb = (GpxDAC770recb) gpxBLGCUD770.save(session, gpxDAC770recb);

      return ((Gpx770recbMapper) getMapper()).toDTO(gpxDAC770recb);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Exports the DTO's values as passed, without saving them first. doExport receives the Cu770
   * record and the mapped DAC in a GpxParamCU and returns a document id, which is the only field
   * set on the returned RepDTODocument.
   */
  public RepDTODocument esporta(AutCFGUserSession session, GpxDTO770recb gpxDTO770recb, Long pkidCu770) throws WebException {
    try {
      GpxBLGDoImpExp770 gpxBLGDoImpExp770 = (GpxBLGDoImpExp770) CdtBeanBuilder.getBlg(GpxBLGDoImpExp770.class);
      GpxBLGCU gpxBLGCU = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
      GpxDACCu770 gpxDACCu770 = new GpxDACCu770();
      gpxDACCu770 = (GpxDACCu770) gpxBLGCU.read(session, gpxDACCu770, pkidCu770);
      GpxDAC770recb gpxDAC770recb = ((Gpx770recbMapper) getMapper()).toDAC(gpxDTO770recb);
      GpxParamCU param = new GpxParamCU();
      param.setDacCu770(gpxDACCu770);
      param.setDacRecB770(gpxDAC770recb);
      Long idDocument = gpxBLGDoImpExp770.doExport(session, param);
      RepDTODocument repDTODocument = new RepDTODocument();
      repDTODocument.setPkid(idDocument);
      return repDTODocument;
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
}
