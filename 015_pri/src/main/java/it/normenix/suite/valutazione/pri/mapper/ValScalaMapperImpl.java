/*
 * Converts ValDACScala records to ValDTOScala and back, for single objects, arrays and lists.
 * Collection methods size the result to the input and convert element by element, and the
 * DTO-bound ones call cdtMapper.loadUserLogCache first. Scale elements are the only nested
 * collection. They are held as an array on the DTO and as a list on the record, and are converted
 * by ValElementoScalaMapper's toDTOArray and toDACList. copyFieldsFromDtoToDac refreshes an
 * existing record and reuses its element list when it has one.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOScala;
import it.saga.pubblici.valutazione.dac.ValDACElementoScala;
import it.saga.pubblici.valutazione.dac.ValDACScala;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValScalaMapperImpl extends ValScalaMapper {

    /**
     * The helper mappers come from MapStruct's Mappers factory, once per instance.
     * valElementoScalaMapper handles the element collection in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final ValElementoScalaMapper valElementoScalaMapper = Mappers.getMapper( ValElementoScalaMapper.class );

    @Override
    public it.normenix.suite.valutazione.pri.dto.ValDTOScala toDTO(ValDACScala dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ValDTOScala valDTOScala = new ValDTOScala();
        // A non-null result from resolveProxy is returned in place of the fresh DTO, and no field
        // below is copied into it.
        ValDTOScala target = cdtMapper.resolveProxy( valDTOScala , dac );
        if ( target != null ) {
            return target;
        }

        valDTOScala.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        valDTOScala.setCRUD( dac.getCRUD() );
        valDTOScala.setPkid( dac.getPkid() );
        valDTOScala.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs. toDAC and copyFieldsFromDtoToDac resolve them back
        // to Long ids.
        valDTOScala.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        valDTOScala.setDataUpd( dac.getDataUpd() );
        valDTOScala.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        valDTOScala.setCountUpd( dac.getCountUpd() );
        valDTOScala.setFlgPunteggio( dac.getFlgPunteggio() );
        valDTOScala.setCodiceTrasco( dac.getCodiceTrasco() );
        valDTOScala.setApplicazione( dac.getApplicazione() );
        valDTOScala.setDesLn2( dac.getDesLn2() );
        valDTOScala.setDesLn1( dac.getDesLn1() );
        valDTOScala.setDes( dac.getDes() );
        // The record's element list becomes an array on the DTO, so toDTOArray is used rather than
        // the list overload.
        valDTOScala.setElementiScala( valElementoScalaMapper.toDTOArray( dac.getElementiScala() ) );

        return valDTOScala;
    }

    @Override
    public it.normenix.suite.valutazione.pri.dto.ValDTOScala[] toDTO(ValDACScala[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized to the input and filled by position, so null inputs give nulls at the
        // same index.
        ValDTOScala[] valDTOScalaTmp = new ValDTOScala[ dac.length ];
        // The preload sees the empty target and the whole source before any element is converted.
        cdtMapper.loadUserLogCache( valDTOScalaTmp , dac );

        int i = 0;
        for ( ValDACScala valDACScala : dac ) {
            valDTOScalaTmp[ i ] = toDTO( valDACScala );
            i++;
        }

        return valDTOScalaTmp;
    }

    @Override
    public List<ValDTOScala> toDTO(List<ValDACScala> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the input. Elements are converted in order, and nulls are kept as nulls.
        List<ValDTOScala> list = new ArrayList<ValDTOScala>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( ValDACScala valDACScala : dac ) {
            list.add( toDTO( valDACScala ) );
        }

        return list;
    }

    @Override
    public List<ValDTOScala> toDTOList(ValDACScala[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ValDTOScala> list = new ArrayList<ValDTOScala>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( ValDACScala valDACScala : dac ) {
            list.add( toDTO( valDACScala ) );
        }

        return list;
    }

    @Override
    public ValDTOScala[] toDTOArray(List<ValDACScala> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the array overload, reading from a list; iteration order decides the array
        // positions.
        ValDTOScala[] valDTOScalaTmp = new ValDTOScala[ dac.size() ];
        cdtMapper.loadUserLogCache( valDTOScalaTmp , dac );

        int i = 0;
        for ( ValDACScala valDACScala : dac ) {
            valDTOScalaTmp[ i ] = toDTO( valDACScala );
            i++;
        }

        return valDTOScalaTmp;
    }

    @Override
    public ValDACScala toDAC(ValDTOScala dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new record is created with no proxy lookup and no user-log preload, unlike toDTO.
        ValDACScala valDACScala = new ValDACScala();

        valDACScala.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        valDACScala.setPkid( dto.getPkid() );
        valDACScala.setCRUD( dto.getCRUD() );
        valDACScala.setDataIns( dto.getDataIns() );
        valDACScala.setDataUpd( dto.getDataUpd() );
        valDACScala.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        valDACScala.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        valDACScala.setCountUpd( dto.getCountUpd() );
        valDACScala.setDes( dto.getDes() );
        valDACScala.setDesLn1( dto.getDesLn1() );
        valDACScala.setDesLn2( dto.getDesLn2() );
        valDACScala.setFlgPunteggio( dto.getFlgPunteggio() );
        // The DTO's element array is turned into a list with toDACList, the reverse of the
        // toDTOArray call in toDTO.
        valDACScala.setElementiScala( valElementoScalaMapper.toDACList( dto.getElementiScala() ) );
        valDACScala.setApplicazione( dto.getApplicazione() );
        valDACScala.setCodiceTrasco( dto.getCodiceTrasco() );

        return valDACScala;
    }

    @Override
    public ValDACScala[] toDAC(ValDTOScala[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same positional loop as the DTO side, without a preceding loadUserLogCache call.
        ValDACScala[] valDACScalaTmp = new ValDACScala[ dto.length ];

        int i = 0;
        for ( ValDTOScala valDTOScala : dto ) {
            valDACScalaTmp[ i ] = toDAC( valDTOScala );
            i++;
        }

        return valDACScalaTmp;
    }

    @Override
    public List<ValDACScala> toDAC(List<ValDTOScala> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Converts in list order into a presized list; null elements stay null.
        List<ValDACScala> list = new ArrayList<ValDACScala>( dto.size() );
        for ( ValDTOScala valDTOScala : dto ) {
            list.add( toDAC( valDTOScala ) );
        }

        return list;
    }

    @Override
    public List<ValDACScala> toDACList(ValDTOScala[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ValDACScala> list = new ArrayList<ValDACScala>( dto.length );
        for ( ValDTOScala valDTOScala : dto ) {
            list.add( toDAC( valDTOScala ) );
        }

        return list;
    }

    @Override
    public ValDACScala[] toDACArray(List<ValDTOScala> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ValDACScala[] valDACScalaTmp = new ValDACScala[ dto.size() ];

        int i = 0;
        for ( ValDTOScala valDTOScala : dto ) {
            valDACScalaTmp[ i ] = toDAC( valDTOScala );
            i++;
        }

        return valDACScalaTmp;
    }

    @Override
    public ValDACScala copyFieldsFromDtoToDac(ValDTOScala dto , ValDACScala dac) throws WebException {
        // A null dto returns null and leaves dac as it was. For a non-null dto, dac must be
        // non-null because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setDesLn1( dto.getDesLn1() );
        dac.setDesLn2( dto.getDesLn2() );
        dac.setFlgPunteggio( dto.getFlgPunteggio() );
        // An existing element list is emptied and refilled so that its instance survives. For
        // example, a list of four old elements and a DTO array of two ends as the same list
        // holding two. If toDACList returns null, the field is set to null instead.
        if ( dac.getElementiScala() != null ) {
            List<ValDACElementoScala> list = valElementoScalaMapper.toDACList( dto.getElementiScala() );
            if ( list != null ) {
                dac.getElementiScala().clear();
                dac.getElementiScala().addAll( list );
            }
            else {
                dac.setElementiScala( null );
            }
        }
        else {
            // With no list on dac yet, a null mapping result leaves the field null, and a non-null
            // one is adopted as is.
            List<ValDACElementoScala> list = valElementoScalaMapper.toDACList( dto.getElementiScala() );
            if ( list != null ) {
                dac.setElementiScala( list );
            }
        }
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );

        // The same dac passed in is returned, not a new record.
        return dac;
    }
}
