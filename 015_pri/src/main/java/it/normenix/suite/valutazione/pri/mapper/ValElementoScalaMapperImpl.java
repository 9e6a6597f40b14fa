/*
 * Converts scale elements between ValDACElementoScala and ValDTOElementoScala in both directions,
 * for single objects, arrays and lists. Collection methods pass each element to the single-object
 * toDTO or toDAC and keep order and length. Besides the shared audit and message fields, each
 * element carries min and max values, a score, a sufficiency flag, three descriptions and a link
 * to its scala. There is no nested mapper, so copyFieldsFromDtoToDac is a plain overwrite.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOElementoScala;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.valutazione.dac.ValDACElementoScala;
import it.saga.pubblici.valutazione.dac.ValDACScala;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValElementoScalaMapperImpl extends ValElementoScalaMapper {
  /**
   * Both delegates are obtained once per instance through Mappers.getMapper and shared by every
   * method below.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);


  @Override
  public ValDTOElementoScala toDTO(ValDACElementoScala dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOElementoScala valDTOElementoScala = new ValDTOElementoScala();

    ValDTOElementoScala target = (ValDTOElementoScala) cdtMapper.resolveProxy(valDTOElementoScala, dac);
    if(target != null){
      return target;
    }

    valDTOElementoScala.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    valDTOElementoScala.setCRUD( dac.getCRUD() );
    valDTOElementoScala.setPkid( dac.getPkid() );
    valDTOElementoScala.setDataIns( dac.getDataIns() );
    valDTOElementoScala.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    valDTOElementoScala.setDataUpd( dac.getDataUpd() );
    valDTOElementoScala.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    valDTOElementoScala.setCountUpd( dac.getCountUpd() );
    // The quantities, flag and descriptions are copied unchanged, with no check made between them.
    valDTOElementoScala.setQtaValoreMax( dac.getQtaValoreMax() );
    valDTOElementoScala.setQtaValoreMin( dac.getQtaValoreMin() );
    valDTOElementoScala.setQtaPunteggio( dac.getQtaPunteggio() );
    valDTOElementoScala.setFlgSufficiente( dac.getFlgSufficiente() );
    valDTOElementoScala.setDesLn2( dac.getDesLn2() );
    valDTOElementoScala.setDesLn1( dac.getDesLn1() );
    valDTOElementoScala.setDes( dac.getDes() );
    // The scala link is reduced through the static toCdtDTOPkLite, and toDAC rebuilds it as a
    // ValDACScala with cdtMapper.resolve.
    valDTOElementoScala.setScala(CdtMapper.toCdtDTOPkLite(dac.getScala()));

    return valDTOElementoScala;
  }

  @Override
  public ValDTOElementoScala[] toDTO(ValDACElementoScala[] dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOElementoScala[] valDTOElementoScalaTmp = new ValDTOElementoScala[ dac.length ];
    // Casting through Object makes the array cast compile. At run time it throws
    // ClassCastException unless the array's element type is CdtDACLogBaseClass or a subtype.
    cdtMapper.loadUserLogCache(valDTOElementoScalaTmp, (CdtDACLogBaseClass[]) (Object) dac);

    int i = 0;
    for ( ValDACElementoScala valDACElementoScala : dac ) {
      valDTOElementoScalaTmp[i] = toDTO(valDACElementoScala);
      i++;
    }

    return valDTOElementoScalaTmp;
  }

  @Override
  public List<ValDTOElementoScala> toDTO(List<ValDACElementoScala> dac) throws WebException{
    if (dac == null) { return null; }
    List<ValDTOElementoScala> list = new ArrayList<ValDTOElementoScala>( dac.size() );
    cdtMapper.loadUserLogCache(list, dac);

    for ( ValDACElementoScala valDACElementoScala : dac ) {
      list.add( toDTO(valDACElementoScala) );
    }

    return list;
  }

  @Override
  public List<ValDTOElementoScala> toDTOList(ValDACElementoScala[] dac) throws WebException{
    if (dac == null) { return null; }
    List<ValDTOElementoScala> list = new ArrayList<ValDTOElementoScala>( dac.length );
    cdtMapper.loadUserLogCache(list, (CdtDACLogBaseClass[]) (Object) dac);

    for ( ValDACElementoScala valDACElementoScala : dac ) {
      list.add( toDTO(valDACElementoScala) );
    }

    return list;
  }

  @Override
  public ValDTOElementoScala[] toDTOArray(List<ValDACElementoScala> dac) throws WebException{
    if (dac == null) { return null; }
    ValDTOElementoScala[] valDTOElementoScalaTmp = new ValDTOElementoScala[ dac.size() ];
    cdtMapper.loadUserLogCache(valDTOElementoScalaTmp, dac);

    int i = 0;
    for ( ValDACElementoScala valDACElementoScala : dac ) {
      valDTOElementoScalaTmp[i] = toDTO(valDACElementoScala);
      i++;
    }

    return valDTOElementoScalaTmp;
  }

  @Override
  public ValDACElementoScala toDAC(ValDTOElementoScala dto) throws WebException{
    if (dto == null) { return null; }
    ValDACElementoScala valDACElementoScala = new ValDACElementoScala();

    valDACElementoScala.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    valDACElementoScala.setPkid( dto.getPkid() );
    valDACElementoScala.setCRUD( dto.getCRUD() );
    valDACElementoScala.setDataIns( dto.getDataIns() );
    valDACElementoScala.setDataUpd( dto.getDataUpd() );
    valDACElementoScala.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ));
    valDACElementoScala.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
    valDACElementoScala.setCountUpd( dto.getCountUpd() );
    valDACElementoScala.setScala( cdtMapper.resolve( dto.getScala(), ValDACScala.class ));
    valDACElementoScala.setDes( dto.getDes() );
    valDACElementoScala.setDesLn1( dto.getDesLn1() );
    valDACElementoScala.setDesLn2( dto.getDesLn2() );
    valDACElementoScala.setFlgSufficiente( dto.getFlgSufficiente() );
    valDACElementoScala.setQtaPunteggio( dto.getQtaPunteggio() );
    valDACElementoScala.setQtaValoreMin( dto.getQtaValoreMin() );
    valDACElementoScala.setQtaValoreMax( dto.getQtaValoreMax() );


    return valDACElementoScala;
  }

  @Override
  public ValDACElementoScala[] toDAC(ValDTOElementoScala[] dto) throws WebException{
    if (dto == null) { return null; }
    ValDACElementoScala[] valDACElementoScalaTmp = new ValDACElementoScala[ dto.length ];
    int i = 0;
    for ( ValDTOElementoScala valDTOElementoScala : dto ) {
      valDACElementoScalaTmp[i] = toDAC(valDTOElementoScala);
      i++;
    }
    return valDACElementoScalaTmp;
  }

  @Override
  public List<ValDACElementoScala> toDAC(List<ValDTOElementoScala> dto) throws WebException{
    if (dto == null) { return null; }
    List<ValDACElementoScala> list = new ArrayList<ValDACElementoScala>( dto.size() );
    for ( ValDTOElementoScala valDTOElementoScala : dto ) {
      list.add( toDAC(valDTOElementoScala) );
    }

    return list;
  }

  @Override
  public List<ValDACElementoScala> toDACList(ValDTOElementoScala[] dto) throws WebException{
    if (dto == null) { return null; }
    List<ValDACElementoScala> list = new ArrayList<ValDACElementoScala>( dto.length );
    for ( ValDTOElementoScala valDTOElementoScala : dto ) {
      list.add( toDAC(valDTOElementoScala) );
    }

    return list;
  }

  @Override
  public ValDACElementoScala[] toDACArray(List<ValDTOElementoScala> dto) throws WebException{
    if (dto == null) { return null; }
    ValDACElementoScala[] valDACElementoScalaTmp = new ValDACElementoScala[ dto.size() ];
    int i = 0;
    for ( ValDTOElementoScala valDTOElementoScala : dto ) {
      valDACElementoScalaTmp[i] = toDAC(valDTOElementoScala);
      i++;
    }
    return valDACElementoScalaTmp;
  }

  @Override
  public ValDACElementoScala copyFieldsFromDtoToDac(ValDTOElementoScala dto, ValDACElementoScala dac) throws WebException{
    if (dto == null) {return null;}

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ));
    dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
    dac.setCountUpd( dto.getCountUpd() );
    dac.setScala( cdtMapper.resolve( dto.getScala(), ValDACScala.class ));
    dac.setDes( dto.getDes() );
    dac.setDesLn1( dto.getDesLn1() );
    dac.setDesLn2( dto.getDesLn2() );
    dac.setFlgSufficiente( dto.getFlgSufficiente() );
    dac.setQtaPunteggio( dto.getQtaPunteggio() );
    dac.setQtaValoreMin( dto.getQtaValoreMin() );
    dac.setQtaValoreMax( dto.getQtaValoreMax() );


    return dac;
  }
}
