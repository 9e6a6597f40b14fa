/*
 * Converts StcDACLog records to StcDTOLog and back, for single objects, arrays and lists, and
 * copies a DTO onto an existing DAC. Every collection method sends each element through the
 * single-object toDTO or toDAC, so order is kept and a null element becomes a null entry at the
 * same position. Before a batch is converted toward the DTO side, cdtMapper.loadUserLogCache
 * receives the still-empty result and the whole input; the DAC direction has no such step. User
 * ids leave as user-log objects and come back through cdtMapper.resolve as Long, and Atto leaves
 * as a primary-key stub and comes back as StcDACAttiTestata.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACLog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACLog and StcDTOLog. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcLogMapperImpl extends StcLogMapper {

    /**
     * Obtained from the MapStruct factory when this mapper is constructed and reused for every
     * call; it supplies the proxy check, the batch step and the reference conversions in both
     * directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer in toDTO, toMsgDacContainer in
     * toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null dac, the resolveProxy result when there is one, and otherwise a new
     * DTO filled field by field.
     */
    @Override
    public StcDTOLog toDTO(StcDACLog dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOLog stcDTOLog = new StcDTOLog();
        // resolveProxy gets the empty DTO and the source; when it returns an object, that object
        // is the result and none of the field copies below run.
        StcDTOLog target = cdtMapper.resolveProxy( stcDTOLog , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOLog.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOLog.setCRUD( dac.getCRUD() );
        stcDTOLog.setPkid( dac.getPkid() );
        stcDTOLog.setDataIns( dac.getDataIns() );
        // Creator and last updater go through the instance method toCdtDTOUserLog, while Atto
        // below goes through the static toCdtDTOPkLite.
        stcDTOLog.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOLog.setDataUpd( dac.getDataUpd() );
        stcDTOLog.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOLog.setCountUpd( dac.getCountUpd() );
        // Atto travels only as a primary-key stub; toDAC and copyFieldsFromDtoToDac rebuild it
        // with resolve and StcDACAttiTestata.
        stcDTOLog.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOLog.setCod( dac.getCod() );
        stcDTOLog.setDesAtto( dac.getDesAtto() );
        stcDTOLog.setDes( dac.getDes() );
        stcDTOLog.setIdMessaggio( dac.getIdMessaggio() );
        stcDTOLog.setDataRif( dac.getDataRif() );

        return stcDTOLog;
    }

    /**
     * The result has the input's length and order, so an input of three with a null in the middle
     * gives [dto, null, dto].
     */
    @Override
    public StcDTOLog[] toDTO(StcDACLog[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOLog[] stcDTOLogTmp = new StcDTOLog[ dac.length ];
        // Runs once, on the output array that still holds only nulls and on the whole input,
        // before any element is converted.
        cdtMapper.loadUserLogCache( stcDTOLogTmp , dac );

        int i = 0;
        for ( StcDACLog stcDACLog : dac ) {
            stcDTOLogTmp[ i ] = toDTO( stcDACLog );
            i++;
        }

        return stcDTOLogTmp;
    }

    @Override
    public List<StcDTOLog> toDTO(List<StcDACLog> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the input; an empty input gives an empty list, a null input gives null.
        List<StcDTOLog> list = new ArrayList<StcDTOLog>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACLog stcDACLog : dac ) {
            list.add( toDTO( stcDACLog ) );
        }

        return list;
    }

    /**
     * Array in, list out; same batch step and per-element conversion as the other toDTO collection
     * methods.
     */
    @Override
    public List<StcDTOLog> toDTOList(StcDACLog[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOLog> list = new ArrayList<StcDTOLog>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACLog stcDACLog : dac ) {
            list.add( toDTO( stcDACLog ) );
        }

        return list;
    }

    /**
     * List in, array out; the counter i puts each result at the index of its source.
     */
    @Override
    public StcDTOLog[] toDTOArray(List<StcDACLog> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOLog[] stcDTOLogTmp = new StcDTOLog[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOLogTmp , dac );

        int i = 0;
        for ( StcDACLog stcDACLog : dac ) {
            stcDTOLogTmp[ i ] = toDTO( stcDACLog );
            i++;
        }

        return stcDTOLogTmp;
    }

    /**
     * Builds a new DAC; each reference comes back through cdtMapper.resolve with the DAC class it
     * must have, Long for the two user ids and StcDACAttiTestata for Atto.
     */
    @Override
    public StcDACLog toDAC(StcDTOLog dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACLog stcDACLog = new StcDACLog();

        stcDACLog.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACLog.setPkid( dto.getPkid() );
        stcDACLog.setCRUD( dto.getCRUD() );
        stcDACLog.setDataIns( dto.getDataIns() );
        stcDACLog.setDataUpd( dto.getDataUpd() );
        stcDACLog.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACLog.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACLog.setCountUpd( dto.getCountUpd() );
        stcDACLog.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACLog.setCod( dto.getCod() );
        stcDACLog.setDesAtto( dto.getDesAtto() );
        stcDACLog.setDes( dto.getDes() );
        stcDACLog.setIdMessaggio( dto.getIdMessaggio() );
        stcDACLog.setDataRif( dto.getDataRif() );

        return stcDACLog;
    }

    /**
     * Unlike the toDTO collection methods, there is no batch step here; each element goes straight
     * to toDAC and keeps its index.
     */
    @Override
    public StcDACLog[] toDAC(StcDTOLog[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACLog[] stcDACLogTmp = new StcDACLog[ dto.length ];

        int i = 0;
        for ( StcDTOLog stcDTOLog : dto ) {
            stcDACLogTmp[ i ] = toDAC( stcDTOLog );
            i++;
        }

        return stcDACLogTmp;
    }

    @Override
    public List<StcDACLog> toDAC(List<StcDTOLog> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACLog> list = new ArrayList<StcDACLog>( dto.size() );
        for ( StcDTOLog stcDTOLog : dto ) {
            list.add( toDAC( stcDTOLog ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element toDAC and no batch step.
     */
    @Override
    public List<StcDACLog> toDACList(StcDTOLog[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACLog> list = new ArrayList<StcDACLog>( dto.length );
        for ( StcDTOLog stcDTOLog : dto ) {
            list.add( toDAC( stcDTOLog ) );
        }

        return list;
    }

    /**
     * List in, array out; i places each result at the index of its source.
     */
    @Override
    public StcDACLog[] toDACArray(List<StcDTOLog> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACLog[] stcDACLogTmp = new StcDACLog[ dto.size() ];

        int i = 0;
        for ( StcDTOLog stcDTOLog : dto ) {
            stcDACLogTmp[ i ] = toDAC( stcDTOLog );
            i++;
        }

        return stcDACLogTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACLog copyFieldsFromDtoToDac(StcDTOLog dto , StcDACLog dac) throws WebException {
        // Only dto is checked; with a non-null dto the setters below are called on dac directly,
        // so dac must not be null then.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here too, pkid and messages included, so a
        // plain value that is null in dto replaces what dac held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setCod( dto.getCod() );
        dac.setDesAtto( dto.getDesAtto() );
        dac.setDes( dto.getDes() );
        dac.setIdMessaggio( dto.getIdMessaggio() );
        dac.setDataRif( dto.getDataRif() );

        return dac;
    }
}
