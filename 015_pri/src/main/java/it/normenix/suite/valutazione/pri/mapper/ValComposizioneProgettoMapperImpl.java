/*
 * Converts composition records between ValDACComposizioneProgetto and ValDTOComposizioneProgetto
 * in both directions, for single objects, arrays and lists. Each collection method hands every
 * element to the single-object toDTO or toDAC, so the per-field rules sit in those two and in
 * copyFieldsFromDtoToDac, which fills an existing object instead of a new one. Audit fields go
 * through CdtMapper, messages through MsgMessagesMapper, and the nested schedaProgetto through
 * ValSchedaProgettoMapper. Collections bound for DTOs call loadUserLogCache once, before any
 * element is converted.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOComposizioneProgetto;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValComposizioneProgettoMapperImpl extends ValComposizioneProgettoMapper {
  /**
   * Mappers.getMapper obtains each delegate's MapStruct implementation once, when this object is
   * built, and every method below shares these references.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  private final ValSchedaProgettoMapper valSchedaProgettoMapper = Mappers.getMapper(ValSchedaProgettoMapper.class);
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

  @Override
  public ValDTOComposizioneProgetto toDTO(ValDACComposizioneProgetto dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOComposizioneProgetto valDTOComposizioneProgetto = new ValDTOComposizioneProgetto();

    ValDTOComposizioneProgetto target = (ValDTOComposizioneProgetto) cdtMapper.resolveProxy(valDTOComposizioneProgetto, dac);
    if(target != null){
      return target;
    }

    valDTOComposizioneProgetto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    valDTOComposizioneProgetto.setCRUD( dac.getCRUD() );
    valDTOComposizioneProgetto.setPkid( dac.getPkid() );
    valDTOComposizioneProgetto.setDataIns( dac.getDataIns() );
    // User ids become user-log DTOs through toCdtDTOUserLog, the call that the collection
    // overloads prepare for with loadUserLogCache.
    valDTOComposizioneProgetto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    valDTOComposizioneProgetto.setDataUpd( dac.getDataUpd() );
    valDTOComposizioneProgetto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    valDTOComposizioneProgetto.setCountUpd( dac.getCountUpd() );
    // schedaProgetto is converted in full by its own mapper, while progettoValutazione on the next
    // line is reduced through the static toCdtDTOPkLite.
    valDTOComposizioneProgetto.setSchedaProgetto( valSchedaProgettoMapper.toDTO( dac.getSchedaProgetto() ) );
    valDTOComposizioneProgetto.setProgettoValutazione(CdtMapper.toCdtDTOPkLite(dac.getProgettoValutazione()));

    return valDTOComposizioneProgetto;
  }

  @Override
  public ValDTOComposizioneProgetto[] toDTO(ValDACComposizioneProgetto[] dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOComposizioneProgetto[] valDTOComposizioneProgettoTmp = new ValDTOComposizioneProgetto[ dac.length ];
    // Casting through Object lets the compiler accept the array cast. At run time it succeeds only
    // if the array's element type is CdtDACLogBaseClass or a subtype; otherwise ClassCastException
    // is thrown before any element is converted.
    cdtMapper.loadUserLogCache(valDTOComposizioneProgettoTmp, (CdtDACLogBaseClass[]) (Object) dac);

    int i = 0;
    for ( ValDACComposizioneProgetto valDACComposizioneProgetto : dac ) {
      valDTOComposizioneProgettoTmp[i] = toDTO(valDACComposizioneProgetto);
      i++;
    }

    return valDTOComposizioneProgettoTmp;
  }

  @Override
  public List<ValDTOComposizioneProgetto> toDTO(List<ValDACComposizioneProgetto> dac) throws WebException{
    if (dac == null) { return null; }
    List<ValDTOComposizioneProgetto> list = new ArrayList<ValDTOComposizioneProgetto>( dac.size() );
    cdtMapper.loadUserLogCache(list, dac);

    for ( ValDACComposizioneProgetto valDACComposizioneProgetto : dac ) {
      list.add( toDTO(valDACComposizioneProgetto) );
    }

    return list;
  }

  @Override
  public List<ValDTOComposizioneProgetto> toDTOList(ValDACComposizioneProgetto[] dac) throws WebException{
    if (dac == null) { return null; }
    List<ValDTOComposizioneProgetto> list = new ArrayList<ValDTOComposizioneProgetto>( dac.length );
    cdtMapper.loadUserLogCache(list, (CdtDACLogBaseClass[]) (Object) dac);

    for ( ValDACComposizioneProgetto valDACComposizioneProgetto : dac ) {
      list.add( toDTO(valDACComposizioneProgetto) );
    }

    return list;
  }

  @Override
  public ValDTOComposizioneProgetto[] toDTOArray(List<ValDACComposizioneProgetto> dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOComposizioneProgetto[] valDTOComposizioneProgettoTmp = new ValDTOComposizioneProgetto[ dac.size() ];
    cdtMapper.loadUserLogCache(valDTOComposizioneProgettoTmp, dac);

    int i = 0;
    for ( ValDACComposizioneProgetto valDACComposizioneProgetto : dac ) {
      valDTOComposizioneProgettoTmp[i] = toDTO(valDACComposizioneProgetto);
      i++;
    }

    return valDTOComposizioneProgettoTmp;
  }

  @Override
  public ValDACComposizioneProgetto toDAC(ValDTOComposizioneProgetto dto) throws WebException{
    if (dto == null) { return null; }
    ValDACComposizioneProgetto valDACComposizioneProgetto = new ValDACComposizioneProgetto();

    valDACComposizioneProgetto.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    valDACComposizioneProgetto.setPkid( dto.getPkid() );
    valDACComposizioneProgetto.setCRUD( dto.getCRUD() );
    valDACComposizioneProgetto.setDataIns( dto.getDataIns() );
    valDACComposizioneProgetto.setDataUpd( dto.getDataUpd() );
    valDACComposizioneProgetto.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ));
    valDACComposizioneProgetto.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
    valDACComposizioneProgetto.setCountUpd( dto.getCountUpd() );
    valDACComposizioneProgetto.setProgettoValutazione( cdtMapper.resolve( dto.getProgettoValutazione(), ValDACProgetto.class ));
    valDACComposizioneProgetto.setSchedaProgetto( valSchedaProgettoMapper.toDAC( dto.getSchedaProgetto() ) );


    return valDACComposizioneProgetto;
  }

  @Override
  public ValDACComposizioneProgetto[] toDAC(ValDTOComposizioneProgetto[] dto) throws WebException{
    if (dto == null) { return null; }
    ValDACComposizioneProgetto[] valDACComposizioneProgettoTmp = new ValDACComposizioneProgetto[ dto.length ];
    int i = 0;
    for ( ValDTOComposizioneProgetto valDTOComposizioneProgetto : dto ) {
      valDACComposizioneProgettoTmp[i] = toDAC(valDTOComposizioneProgetto);
      i++;
    }
    return valDACComposizioneProgettoTmp;
  }

  @Override
  public List<ValDACComposizioneProgetto> toDAC(List<ValDTOComposizioneProgetto> dto) throws WebException{
    if (dto == null) { return null; }
    List<ValDACComposizioneProgetto> list = new ArrayList<ValDACComposizioneProgetto>( dto.size() );
    for ( ValDTOComposizioneProgetto valDTOComposizioneProgetto : dto ) {
      list.add( toDAC(valDTOComposizioneProgetto) );
    }

    return list;
  }

  @Override
  public List<ValDACComposizioneProgetto> toDACList(ValDTOComposizioneProgetto[] dto) throws WebException{
    if (dto == null) { return null; }
    List<ValDACComposizioneProgetto> list = new ArrayList<ValDACComposizioneProgetto>( dto.length );
    for ( ValDTOComposizioneProgetto valDTOComposizioneProgetto : dto ) {
      list.add( toDAC(valDTOComposizioneProgetto) );
    }

    return list;
  }

  @Override
  public ValDACComposizioneProgetto[] toDACArray(List<ValDTOComposizioneProgetto> dto) throws WebException{
    if (dto == null) { return null; }
    ValDACComposizioneProgetto[] valDACComposizioneProgettoTmp = new ValDACComposizioneProgetto[ dto.size() ];
    int i = 0;
    for ( ValDTOComposizioneProgetto valDTOComposizioneProgetto : dto ) {
      valDACComposizioneProgettoTmp[i] = toDAC(valDTOComposizioneProgetto);
      i++;
    }
    return valDACComposizioneProgettoTmp;
  }

  @Override
  public ValDACComposizioneProgetto copyFieldsFromDtoToDac(ValDTOComposizioneProgetto dto, ValDACComposizioneProgetto dac) throws WebException{
    if (dto == null) {return null;}

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ));
    dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
    dac.setCountUpd( dto.getCountUpd() );
    dac.setProgettoValutazione( cdtMapper.resolve( dto.getProgettoValutazione(), ValDACProgetto.class ));
    // Unlike toDAC, an existing nested schedaProgetto object is kept and updated by the nested
    // mapper's copyFieldsFromDtoToDac, so holders of that object see the changes. One is created
    // only when absent, and it is cleared when the dto has none.
    if ( dto.getSchedaProgetto() != null ) {
      if ( dac.getSchedaProgetto() == null ) {
        dac.setSchedaProgetto( new ValDACSchedaProgetto() );
      }
      valSchedaProgettoMapper.copyFieldsFromDtoToDac( dto.getSchedaProgetto(), dac.getSchedaProgetto() );
    } else {
      dac.setSchedaProgetto( null );
    }

    return dac;
  }
}
