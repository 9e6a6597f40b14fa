/*
 * Converts church records between StcDACChiese and StcDTOChiese in both directions, for single
 * objects, arrays, lists and the crossings between the two. The single-element toDTO and toDAC do
 * all field work. Every other overload sizes a container to the input and calls one of them per
 * element, in order. Conversion toward the DTO runs each element through cdtMapper.resolveProxy
 * first, and its batch forms call cdtMapper.loadUserLogCache once before the loop. The shared
 * helper mappers carry the audit users and the two territorial relations across.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACChiese;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACChiese and StcDTOChiese. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcChieseMapperImpl extends StcChieseMapper {

    /**
     * Obtained once from MapStruct's Mappers factory and shared by all methods. It turns the audit
     * users into DTO form with toCdtDTOUserLog and back with resolve to Long, and turns comune and
     * accesso back into territorial types.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Message containers go through toMsgDTOContainer toward the DTO and toMsgDacContainer toward
     * the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOChiese toDTO(StcDACChiese dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOChiese stcDTOChiese = new StcDTOChiese();
        // If resolveProxy returns a non-null object, that object is the result and none of the
        // copies below run.
        StcDTOChiese target = cdtMapper.resolveProxy( stcDTOChiese , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOChiese.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOChiese.setCRUD( dac.getCRUD() );
        stcDTOChiese.setPkid( dac.getPkid() );
        // Audit block: dates and the update counter are copied as they are; each user id is
        // wrapped by the instance mapper, which the batch forms prime with loadUserLogCache before
        // this runs per element.
        stcDTOChiese.setDataIns( dac.getDataIns() );
        stcDTOChiese.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOChiese.setDataUpd( dac.getDataUpd() );
        stcDTOChiese.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOChiese.setCountUpd( dac.getCountUpd() );
        stcDTOChiese.setArtChiesa( dac.getArtChiesa() );
        stcDTOChiese.setTipoChiesa( dac.getTipoChiesa() );
        stcDTOChiese.setTitoloChiesa( dac.getTitoloChiesa() );
        stcDTOChiese.setIntestazione( dac.getIntestazione() );
        // Both territorial relations are reduced by the static helper; toDAC resolves them back to
        // TerDACComuni and TerDACAccessi.
        stcDTOChiese.setComune( CdtMapper.toCdtDTOPkLite( dac.getComune() ) );
        stcDTOChiese.setAccesso( CdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );

        return stcDTOChiese;
    }

    @Override
    public StcDTOChiese[] toDTO(StcDACChiese[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The length matches the source, and a null source element leaves a null slot; two
        // elements with the first null give {null, dto}.
        StcDTOChiese[] stcDTOChieseTmp = new StcDTOChiese[ dac.length ];
        // Called once per batch, with the result still empty, before any toDTO call that would
        // reach toCdtDTOUserLog. An empty source still triggers it.
        cdtMapper.loadUserLogCache( stcDTOChieseTmp , dac );

        int i = 0;
        for ( StcDACChiese stcDACChiese : dac ) {
            stcDTOChieseTmp[ i ] = toDTO( stcDACChiese );
            i++;
        }

        return stcDTOChieseTmp;
    }

    @Override
    public List<StcDTOChiese> toDTO(List<StcDACChiese> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // size() sets only the capacity; entries are appended one per element in source order.
        List<StcDTOChiese> list = new ArrayList<StcDTOChiese>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACChiese stcDACChiese : dac ) {
            list.add( toDTO( stcDACChiese ) );
        }

        return list;
    }

    @Override
    public List<StcDTOChiese> toDTOList(StcDACChiese[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same as the list overload, but starting from an array.
        List<StcDTOChiese> list = new ArrayList<StcDTOChiese>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACChiese stcDACChiese : dac ) {
            list.add( toDTO( stcDACChiese ) );
        }

        return list;
    }

    @Override
    public StcDTOChiese[] toDTOArray(List<StcDACChiese> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The slot count is fixed here from size(); i advances with the iterator.
        StcDTOChiese[] stcDTOChieseTmp = new StcDTOChiese[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOChieseTmp , dac );

        int i = 0;
        for ( StcDACChiese stcDACChiese : dac ) {
            stcDTOChieseTmp[ i ] = toDTO( stcDACChiese );
            i++;
        }

        return stcDTOChieseTmp;
    }

    @Override
    public StcDACChiese toDAC(StcDTOChiese dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy check and no batch preparation in this direction; each DTO yields a new
        // StcDACChiese.
        StcDACChiese stcDACChiese = new StcDACChiese();

        stcDACChiese.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACChiese.setPkid( dto.getPkid() );
        stcDACChiese.setCRUD( dto.getCRUD() );
        stcDACChiese.setDataIns( dto.getDataIns() );
        stcDACChiese.setDataUpd( dto.getDataUpd() );
        // The DTO's user reference is resolved back to a plain Long id for both the insert user
        // and the update user.
        stcDACChiese.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACChiese.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACChiese.setCountUpd( dto.getCountUpd() );
        stcDACChiese.setArtChiesa( dto.getArtChiesa() );
        stcDACChiese.setTipoChiesa( dto.getTipoChiesa() );
        stcDACChiese.setTitoloChiesa( dto.getTitoloChiesa() );
        stcDACChiese.setIntestazione( dto.getIntestazione() );
        // Both relations are resolved to their territorial entity classes, so a lite reference
        // from toDTO round-trips through these two lines.
        stcDACChiese.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        stcDACChiese.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );

        return stcDACChiese;
    }

    @Override
    public StcDACChiese[] toDAC(StcDTOChiese[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Output positions match input positions, nulls included.
        StcDACChiese[] stcDACChieseTmp = new StcDACChiese[ dto.length ];

        int i = 0;
        for ( StcDTOChiese stcDTOChiese : dto ) {
            stcDACChieseTmp[ i ] = toDAC( stcDTOChiese );
            i++;
        }

        return stcDACChieseTmp;
    }

    @Override
    public List<StcDACChiese> toDAC(List<StcDTOChiese> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Each element is converted on its own; the list grows only by append.
        List<StcDACChiese> list = new ArrayList<StcDACChiese>( dto.size() );
        for ( StcDTOChiese stcDTOChiese : dto ) {
            list.add( toDAC( stcDTOChiese ) );
        }

        return list;
    }

    @Override
    public List<StcDACChiese> toDACList(StcDTOChiese[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity comes from the array length.
        List<StcDACChiese> list = new ArrayList<StcDACChiese>( dto.length );
        for ( StcDTOChiese stcDTOChiese : dto ) {
            list.add( toDAC( stcDTOChiese ) );
        }

        return list;
    }

    @Override
    public StcDACChiese[] toDACArray(List<StcDTOChiese> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized once from the list; i follows the iterator.
        StcDACChiese[] stcDACChieseTmp = new StcDACChiese[ dto.size() ];

        int i = 0;
        for ( StcDTOChiese stcDTOChiese : dto ) {
            stcDACChieseTmp[ i ] = toDAC( stcDTOChiese );
            i++;
        }

        return stcDACChieseTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACChiese copyFieldsFromDtoToDac(StcDTOChiese dto , StcDACChiese dac) throws WebException {
        // A non-null dto with a null dac throws NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Writes the same fields as toDAC, unconditionally, so nulls in dto overwrite dac's
        // values, including pkid, CRUD and the audit data.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setArtChiesa( dto.getArtChiesa() );
        dac.setTipoChiesa( dto.getTipoChiesa() );
        dac.setTitoloChiesa( dto.getTitoloChiesa() );
        dac.setIntestazione( dto.getIntestazione() );
        dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );

        // Returns the caller's own dac instance.
        return dac;
    }
}
