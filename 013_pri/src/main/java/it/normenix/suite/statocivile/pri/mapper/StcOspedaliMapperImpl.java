/*
 * Converts hospital records between StcDACOspedali and StcDTOOspedali, one at a time or as arrays
 * and lists. The collection methods loop over the single-item toDTO or toDAC, so field handling is
 * kept in those two and in copyFieldsFromDtoToDac. Toward the DTO, user ids become user-log
 * objects, and the comune and accesso links become CdtDTOPkLite keys. Toward the DAC,
 * cdtMapper.resolve turns those into Long, TerDACComuni and TerDACAccessi. Only the DTO-bound
 * collection methods call loadUserLogCache, once per batch, before any element is converted.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACOspedali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACOspedali and StcDTOOspedali. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcOspedaliMapperImpl extends StcOspedaliMapper {

    /**
     * Both helpers come from the MapStruct factory when the instance is built and are final, so
     * each call on this instance uses the same pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOOspedali toDTO(StcDACOspedali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOOspedali stcDTOOspedali = new StcDTOOspedali();
        // The fresh DTO and the source go to resolveProxy first. A non-null answer is returned as
        // is, none of the setters below run, and the fresh object is dropped.
        StcDTOOspedali target = cdtMapper.resolveProxy( stcDTOOspedali , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOOspedali.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOOspedali.setCRUD( dac.getCRUD() );
        stcDTOOspedali.setPkid( dac.getPkid() );
        stcDTOOspedali.setDataIns( dac.getDataIns() );
        // The user ids use the instance method toCdtDTOUserLog, while the two links below use the
        // static toCdtDTOPkLite.
        stcDTOOspedali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOOspedali.setDataUpd( dac.getDataUpd() );
        stcDTOOspedali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOOspedali.setCountUpd( dac.getCountUpd() );
        stcDTOOspedali.setDes( dac.getDes() );
        // comune and accesso are reduced to key objects. The reverse methods resolve them to
        // TerDACComuni and TerDACAccessi.
        stcDTOOspedali.setComune( CdtMapper.toCdtDTOPkLite( dac.getComune() ) );
        stcDTOOspedali.setAccesso( CdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );
        // The remaining fields are copied one by one. flgCessato and dataCessazione are set
        // independently, and nothing here ties one to the other.
        stcDTOOspedali.setMittente( dac.getMittente() );
        stcDTOOspedali.setOspedaleNas( dac.getOspedaleNas() );
        stcDTOOspedali.setArtOspedaleNas( dac.getArtOspedaleNas() );
        stcDTOOspedali.setOspedaleMor( dac.getOspedaleMor() );
        stcDTOOspedali.setIdentificativo( dac.getIdentificativo() );
        stcDTOOspedali.setFlgCessato( dac.getFlgCessato() );
        stcDTOOspedali.setDataCessazione( dac.getDataCessazione() );

        return stcDTOOspedali;
    }

    @Override
    public StcDTOOspedali[] toDTO(StcDACOspedali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOOspedali[] stcDTOOspedaliTmp = new StcDTOOspedali[ dac.length ];
        // Runs once, with the unfilled array and the whole source, before the loop, so every
        // toCdtDTOUserLog call inside toDTO follows it.
        cdtMapper.loadUserLogCache( stcDTOOspedaliTmp , dac );

        // The index advances for each element, null ones included. For example, an input of four
        // with a null in position two gives a null at that same position.
        int i = 0;
        for ( StcDACOspedali stcDACOspedali : dac ) {
            stcDTOOspedaliTmp[ i ] = toDTO( stcDACOspedali );
            i++;
        }

        return stcDTOOspedaliTmp;
    }

    @Override
    public List<StcDTOOspedali> toDTO(List<StcDACOspedali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size only fixes the capacity. The list starts empty, and each source element adds
        // one entry, null for a null element.
        List<StcDTOOspedali> list = new ArrayList<StcDTOOspedali>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACOspedali stcDACOspedali : dac ) {
            list.add( toDTO( stcDACOspedali ) );
        }

        return list;
    }

    @Override
    public List<StcDTOOspedali> toDTOList(StcDACOspedali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOOspedali> list = new ArrayList<StcDTOOspedali>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACOspedali stcDACOspedali : dac ) {
            list.add( toDTO( stcDACOspedali ) );
        }

        return list;
    }

    @Override
    public StcDTOOspedali[] toDTOArray(List<StcDACOspedali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOOspedali[] stcDTOOspedaliTmp = new StcDTOOspedali[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOOspedaliTmp , dac );

        int i = 0;
        for ( StcDACOspedali stcDACOspedali : dac ) {
            stcDTOOspedaliTmp[ i ] = toDTO( stcDACOspedali );
            i++;
        }

        return stcDTOOspedaliTmp;
    }

    /**
     * No resolveProxy and no loadUserLogCache on this path: a non-null dto always produces a newly
     * built StcDACOspedali.
     */
    @Override
    public StcDACOspedali toDAC(StcDTOOspedali dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACOspedali stcDACOspedali = new StcDACOspedali();

        stcDACOspedali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACOspedali.setPkid( dto.getPkid() );
        stcDACOspedali.setCRUD( dto.getCRUD() );
        stcDACOspedali.setDataIns( dto.getDataIns() );
        stcDACOspedali.setDataUpd( dto.getDataUpd() );
        // Long.class makes resolve return plain user ids, the opposite direction to
        // toCdtDTOUserLog.
        stcDACOspedali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACOspedali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACOspedali.setCountUpd( dto.getCountUpd() );
        stcDACOspedali.setDes( dto.getDes() );
        // The second argument gives the entity type each link is resolved to.
        stcDACOspedali.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        stcDACOspedali.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        stcDACOspedali.setMittente( dto.getMittente() );
        stcDACOspedali.setOspedaleNas( dto.getOspedaleNas() );
        stcDACOspedali.setArtOspedaleNas( dto.getArtOspedaleNas() );
        stcDACOspedali.setOspedaleMor( dto.getOspedaleMor() );
        stcDACOspedali.setIdentificativo( dto.getIdentificativo() );
        stcDACOspedali.setFlgCessato( dto.getFlgCessato() );
        stcDACOspedali.setDataCessazione( dto.getDataCessazione() );

        return stcDACOspedali;
    }

    @Override
    public StcDACOspedali[] toDAC(StcDTOOspedali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC-bound collections keep the input order and length and map a null element to a null
        // entry.
        StcDACOspedali[] stcDACOspedaliTmp = new StcDACOspedali[ dto.length ];

        int i = 0;
        for ( StcDTOOspedali stcDTOOspedali : dto ) {
            stcDACOspedaliTmp[ i ] = toDAC( stcDTOOspedali );
            i++;
        }

        return stcDACOspedaliTmp;
    }

    @Override
    public List<StcDACOspedali> toDAC(List<StcDTOOspedali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACOspedali> list = new ArrayList<StcDACOspedali>( dto.size() );
        for ( StcDTOOspedali stcDTOOspedali : dto ) {
            list.add( toDAC( stcDTOOspedali ) );
        }

        return list;
    }

    @Override
    public List<StcDACOspedali> toDACList(StcDTOOspedali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACOspedali> list = new ArrayList<StcDACOspedali>( dto.length );
        for ( StcDTOOspedali stcDTOOspedali : dto ) {
            list.add( toDAC( stcDTOOspedali ) );
        }

        return list;
    }

    @Override
    public StcDACOspedali[] toDACArray(List<StcDTOOspedali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACOspedali[] stcDACOspedaliTmp = new StcDACOspedali[ dto.size() ];

        int i = 0;
        for ( StcDTOOspedali stcDTOOspedali : dto ) {
            stcDACOspedaliTmp[ i ] = toDAC( stcDTOOspedali );
            i++;
        }

        return stcDACOspedaliTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACOspedali copyFieldsFromDtoToDac(StcDTOOspedali dto , StcDACOspedali dac) throws WebException {
        // Writes the same fields in the same order as toDAC, so the two must be changed together.
        // A non-null dto with a null dac throws a NullPointerException at the first setter. Values
        // are passed as is, nulls included.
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
        dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        dac.setMittente( dto.getMittente() );
        dac.setOspedaleNas( dto.getOspedaleNas() );
        dac.setArtOspedaleNas( dto.getArtOspedaleNas() );
        dac.setOspedaleMor( dto.getOspedaleMor() );
        dac.setIdentificativo( dto.getIdentificativo() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setDataCessazione( dto.getDataCessazione() );

        return dac;
    }
}
