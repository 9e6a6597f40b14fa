/*
 * Converts between the PraDACPraticheDocric record and its PraDTOPraticheDocric transfer object,
 * in both directions, one at a time or over arrays and lists. Going to the DTO, plain values are
 * copied, the linked pratica, tipologia, integrazione and conces become light key objects, and the
 * nested praticaDocumento is mapped in full by PraPraticheDocumentiMapper. Going back, toDAC gets
 * its target from cdtMapper.lookup, while copyFieldsFromDtoToDac writes into a record the caller
 * already holds. Every collection method maps element by element through the single-object method,
 * so results keep the source order and a null element maps to null.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the abstract conversions declared in PraPraticheDocricMapper.
 */
public class PraPraticheDocricMapperImpl extends PraPraticheDocricMapper {

  /**
   * The three helper mappers are fetched once when the mapper is built and then shared by all of
   * its methods.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

  private final PraPraticheDocumentiMapper praPraticheDocumentiMapper = Mappers
      .getMapper(PraPraticheDocumentiMapper.class);

  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

  @Override
  public PraDTOPraticheDocric toDTO(PraDACPraticheDocric dac)
      throws WebException {
    // A null source gives null, so a null element in an array or list maps to a null entry.
    if (dac == null) {
      return null;
    }
    PraDTOPraticheDocric dto = new PraDTOPraticheDocric();

    // When resolveProxy returns an object, that object is returned as is and no field is copied,
    // so the new dto is dropped.
    PraDTOPraticheDocric alreadyMapped = cdtMapper.resolveProxy(dto, dac);
    if (alreadyMapped != null) {
      return alreadyMapped;
    }

    dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    dto.setCRUD( dac.getCRUD() );
    dto.setPkid(dac.getPkid());
    dto.setDataIns(dac.getDataIns());
    // User references pass through the cdtMapper instance, unlike the static toCdtDTOPkLite calls
    // used for the linked records below.
    dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
    dto.setDataUpd(dac.getDataUpd());
    dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
    dto.setCountUpd(dac.getCountUpd());
    dto.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
    dto.setTipologiaDocumento(CdtMapper.toCdtDTOPkLite(dac.getTipologiaDocumento()));
    // Unlike the other links, the document is converted into a full DTO, so its own fields come
    // along.
    dto.setPraticaDocumento(praPraticheDocumentiMapper.toDTO(dac.getPraticaDocumento()));
    dto.setIntegrazione(CdtMapper.toCdtDTOPkLite(dac.getIntegrazione()));
    dto.setNumord(dac.getNumord());
    dto.setCodiceTrasco(dac.getCodiceTrasco());
    dto.setApplicazione(dac.getApplicazione());
    dto.setDocall1(dac.getDocall1());
    dto.setDdocal1(dac.getDdocal1());
    dto.setArridat(dac.getArridat());
    dto.setNprarr(dac.getNprarr());
    dto.setConfiarc(dac.getConfiarc());
    dto.setNcopie(dac.getNcopie());
    dto.setIndomanda(dac.getIndomanda());
    dto.setDocobl(dac.getDocobl());
    dto.setConforme(dac.getConforme());
    dto.setSitdoc2(dac.getSitdoc2());
    dto.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
    dto.setNprat(dac.getNprat());
    // The parent mapper's hook runs after every field is set, so it sees the complete DTO before
    // resolveToString works on it.
    calledWithSourceAndTarget( dac, dto );
    CdtMapper.resolveToString(dto, dac);
    return dto;
  }

  @Override
  public PraDTOPraticheDocric[] toDTO(PraDACPraticheDocric[] dacs) throws WebException {
    if (dacs == null) {
      return null;
    }

    PraDTOPraticheDocric[] dtos = new PraDTOPraticheDocric[dacs.length];
    // The cache is loaded with the still empty target and all sources before any element is
    // converted, so each toDTO call's user-log lookups happen after it.
    cdtMapper.loadUserLogCache(dtos, dacs);
    // The index keeps the output in source order, and the output length always equals the input
    // length.
    int i = 0;
    for (PraDACPraticheDocric dac : dacs) {
      dtos[i] = toDTO(dac);
      i++;
    }

    return dtos;
  }

  @Override
  public List<PraDTOPraticheDocric> toDTO(List<PraDACPraticheDocric> dacs) throws WebException {
    if (dacs == null) {
      return null;
    }

    List<PraDTOPraticheDocric> list = new ArrayList<PraDTOPraticheDocric>(dacs.size());
    // The list is still empty here, just as the array is in the other collection methods.
    cdtMapper.loadUserLogCache(list, dacs);
    for (PraDACPraticheDocric dac : dacs) {
      list.add(toDTO(dac));
    }

    return list;
  }

  @Override
  public List<PraDTOPraticheDocric> toDTOList(PraDACPraticheDocric[] dacs) throws WebException {
    if (dacs == null) {
      return null;
    }

    List<PraDTOPraticheDocric> list = new ArrayList<PraDTOPraticheDocric>(dacs.length);
    cdtMapper.loadUserLogCache(list, dacs);
    for (PraDACPraticheDocric dac : dacs) {
      list.add(toDTO(dac));
    }

    return list;
  }

  @Override
  public PraDTOPraticheDocric[] toDTOArray(List<PraDACPraticheDocric> dacs) throws WebException {
    if (dacs == null) {
      return null;
    }

    PraDTOPraticheDocric[] array = new PraDTOPraticheDocric[dacs.size()];
    cdtMapper.loadUserLogCache(array, dacs);
    int i = 0;
    for (PraDACPraticheDocric dac : dacs) {
      array[i] = toDTO(dac);
      i++;
    }

    return array;
  }

  @Override
  public PraDACPraticheDocric toDAC(PraDTOPraticheDocric dto)
      throws WebException {
    if (dto == null) {
      return null;
    }
    // The target is not created here; lookup chooses it from the dto, and resolveFakeProxy acts on
    // that target before any field is written.
    PraDACPraticheDocric dac = cdtMapper.lookup( dto, PraDACPraticheDocric.class );
    cdtMapper.resolveFakeProxy(dto, dac);

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid(dto.getPkid());
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns(dto.getDataIns());
    dac.setDataUpd(dto.getDataUpd());
    // User references go back to plain Long ids.
    dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    dac.setCountUpd(dto.getCountUpd());
    dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
    dac.setTipologiaDocumento(cdtMapper.resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
    // The nested document becomes a separate record through toDAC, whereas copyFieldsFromDtoToDac
    // updates the one already held.
    dac.setPraticaDocumento(praPraticheDocumentiMapper.toDAC(dto.getPraticaDocumento()));
    dac.setIntegrazione(cdtMapper.resolve(dto.getIntegrazione(), PraDACIntegrazioni.class));
    dac.setNumord(dto.getNumord());
    dac.setCodiceTrasco(dto.getCodiceTrasco());
    dac.setApplicazione(dto.getApplicazione());
    dac.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
    dac.setNprat(dto.getNprat());
    dac.setDocall1(dto.getDocall1());
    dac.setDdocal1(dto.getDdocal1());
    dac.setArridat(dto.getArridat());
    dac.setNprarr(dto.getNprarr());
    dac.setConfiarc(dto.getConfiarc());
    dac.setNcopie(dto.getNcopie());
    dac.setIndomanda(dto.getIndomanda());
    dac.setDocobl(dto.getDocobl());
    dac.setConforme(dto.getConforme());
    dac.setSitdoc2(dto.getSitdoc2());
    // Runs after countUpd was copied, so it sees the final values on both objects.
    CdtMapper.resolveCountUpd(dto, dac);
    return dac;
  }

  @Override
  public PraDACPraticheDocric[] toDAC(PraDTOPraticheDocric[] dtos) throws WebException {
    if (dtos == null) {
      return null;
    }

    // In this direction no user-log cache is loaded before the loop.
    PraDACPraticheDocric[] array = new PraDACPraticheDocric[dtos.length];
    int i = 0;
    for (PraDTOPraticheDocric dto : dtos) {
      array[i] = toDAC(dto);
      i++;
    }

    return array;
  }

  @Override
  public List<PraDACPraticheDocric> toDAC(List<PraDTOPraticheDocric> dtos) throws WebException {
    if (dtos == null) {
      return null;
    }

    List<PraDACPraticheDocric> list = new ArrayList<PraDACPraticheDocric>(dtos.size());
    for (PraDTOPraticheDocric dto : dtos) {
      list.add(toDAC(dto));
    }

    return list;
  }

  @Override
  public List<PraDACPraticheDocric> toDACList(PraDTOPraticheDocric[] dtos) throws WebException {
    if (dtos == null) {
      return null;
    }

    List<PraDACPraticheDocric> list = new ArrayList<PraDACPraticheDocric>(dtos.length);
    for (PraDTOPraticheDocric dto : dtos) {
      list.add(toDAC(dto));
    }

    return list;
  }

  @Override
  public PraDACPraticheDocric[] toDACArray(List<PraDTOPraticheDocric> dtos) throws WebException {
    if (dtos == null) {
      return null;
    }

    PraDACPraticheDocric[] array = new PraDACPraticheDocric[dtos.size()];
    int i = 0;
    for (PraDTOPraticheDocric dto : dtos) {
      array[i] = toDAC(dto);
      i++;
    }

    return array;
  }

  @Override
  public PraDACPraticheDocric copyFieldsFromDtoToDac(PraDTOPraticheDocric dto, PraDACPraticheDocric dac)
      throws WebException {
    // A null dto returns null and leaves dac unchanged; for a non-null dto, dac must not be null,
    // since its setters are called directly.
    if (dto == null) {
      return null;
    }

    cdtMapper.resolveFakeProxy(dto, dac);

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid(dto.getPkid());
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns(dto.getDataIns());
    dac.setDataUpd(dto.getDataUpd());
    dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    dac.setCountUpd(dto.getCountUpd());
    dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
    dac.setTipologiaDocumento(cdtMapper.resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
    // There are three cases: with no document in the dto the record's document is cleared; if the
    // record has none, one comes from lookup and is then filled; otherwise the existing nested
    // record is updated in place.
    if ( dto.getPraticaDocumento() != null ) {
      if ( dac.getPraticaDocumento() == null ) {
        dac.setPraticaDocumento( cdtMapper.lookup( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );
      }
      praPraticheDocumentiMapper.copyFieldsFromDtoToDac(dto.getPraticaDocumento(), dac.getPraticaDocumento());
    }
    else {
      dac.setPraticaDocumento(null);
    }
    dac.setIntegrazione(cdtMapper.resolve(dto.getIntegrazione(), PraDACIntegrazioni.class));
    dac.setNumord(dto.getNumord());
    dac.setCodiceTrasco(dto.getCodiceTrasco());
    dac.setApplicazione(dto.getApplicazione());
    dac.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
    dac.setNprat(dto.getNprat());
    dac.setDocall1(dto.getDocall1());
    dac.setDdocal1(dto.getDdocal1());
    dac.setArridat(dto.getArridat());
    dac.setNprarr(dto.getNprarr());
    dac.setConfiarc(dto.getConfiarc());
    dac.setNcopie(dto.getNcopie());
    dac.setIndomanda(dto.getIndomanda());
    dac.setDocobl(dto.getDocobl());
    dac.setConforme(dto.getConforme());
    dac.setSitdoc2(dto.getSitdoc2());
    CdtMapper.resolveCountUpd(dto, dac);
    // Returns the same dac object passed in, now updated.
    return dac;
  }
}
