/*
 * Runs filtered searches over detail records of one kind, whose CRUD plumbing is inherited and set
 * up through the constructor with the EJB, DTO, DAC and mapper classes. The search builds a query,
 * runs it through the inherited business-layer bean with the current user session, and maps the
 * resulting DAC list to grid DTOs. Remote and Saga failures are rethrown as WebException.
 */
package it.normenix.suite.tributi.pri.connector.f24;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Filter;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Grid;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24DettG9GridMapper;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24DettG9Mapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriImpF24DettG9Connector
  extends
    CdtCrudConnector <
      CdtBLGGenericDBOperation ,
      TriDTOImpF24DettG9 ,
      TriDACImpF24DettG9 ,
      TriImpF24DettG9Mapper
      >
{
  /**
   * Only forwards the four classes to the base connector, which uses them to build its business
   * bean, DTO/DAC instances and mapper.
   */
  public TriImpF24DettG9Connector (
    Class <
      CdtBLGGenericDBOperation
      > ejbClass ,
    Class <
      TriDTOImpF24DettG9
      > dtoClass ,
    Class <
      TriDACImpF24DettG9
      > dacClass ,
    Class <
      TriImpF24DettG9Mapper
      > mapper)
    throws WebException
  {
    super (
      ejbClass ,
      dtoClass ,
      dacClass ,
      mapper);
  }
  
  /**
   * Hook override called by the base connector with a DAC; the only detail step applied is
   * selImpF24Test.
   */
  @ Override
  protected
    void
  fillRequestedDetails (
    TriDACImpF24DettG9 dac)
  {
    dac.selImpF24Test ();
  }
  
  /**
   * Each non-null filter field adds one AND-ed condition with a positional parameter, so an
   * all-null filter returns every row.
   */
  public
    List <
      TriDTOImpF24DettG9Grid
      >
  ricerca (
    TriDTOImpF24DettG9Filter params)
    throws WebException
  {
    try
    {
      // Results are ordered by date, then progressive number, giving a stable order for rows
      // sharing a date.
      CdtDACQuery q = new CdtDACQuery ()
        .select ("dac")
        .from (
          TriDACImpF24DettG9.class.getName () + " dac")
        .orderBy (
          "dac.dataRipOrig, dac.progRipOrig");
      if (params.getStato () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.stato = ?" ,
            params.getStato ());
      }
      if (params.getTipoOperazione () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.tipoOperazione = ?" ,
            params.getTipoOperazione ());
      }
      if (params.getTipoImposta () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.tipoImposta = ?" ,
            params.getTipoImposta ());
      }
      // A blank or whitespace-only tax code is ignored, but a non-blank one is bound untrimmed, so
      // surrounding spaces will break the equality match.
      if (params.getCodiceFiscale () != null && params.getCodiceFiscale ().trim ().length () > 0)
      {
        q
          .addAndClauseInWhere (
            "dac.codiceFiscale = ?" ,
            params.getCodiceFiscale ());
      }
      // Both date bounds are inclusive and independent, so a single bound gives an open range.
      if (params.getDallaDataRipOrig () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.dataRipOrig >= ?" ,
            params.getDallaDataRipOrig ());
      }
      if (params.getAllaDataRipOrig () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.dataRipOrig <= ?" ,
            params.getAllaDataRipOrig ());
      }
      // The related record is matched by primary key only, taken from the filter's nested object.
      if (params.getImpF24Test () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.impF24Test = ?" ,
            params
              .getImpF24Test ()
              .getPkid ());
      }
      // Year bounds are inclusive: dallAnno 2020 and allAnno 2022 keep annoRif 2020, 2021 and
      // 2022.
      if (params.getDallAnno () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.annoRif >= ?" ,
            params.getDallAnno ());
      }
      if (params.getAllAnno () != null)
      {
        q
          .addAndClauseInWhere (
            "dac.annoRif <= ?" ,
            params.getAllAnno ());
      }
      // Rows are read through the inherited business bean under the connector's user session.
      List <
        TriDACImpF24DettG9
        > lstDac = getBlg ()
          .readCollection (
            getUserSession () ,
            new CdtReadCollectionParams (
              q));
      return Mappers
        .getMapper (
          TriImpF24DettG9GridMapper.class)
        .toDTO (
          lstDac);
    }
    catch (RemoteException ex)
    {
      throw buildWebException (
        ex);
    }
    catch (SagaException ex)
    {
      throw buildWebException (
        ex);
    }
  }
}
