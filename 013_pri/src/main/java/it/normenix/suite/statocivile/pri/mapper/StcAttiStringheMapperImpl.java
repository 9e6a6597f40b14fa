/*
 * Converts records between the persistence class StcDACAttiStringhe and the transfer class
 * StcDTOAttiStringhe in both directions, for single objects, arrays and lists. Each collection
 * method sizes its result from the input. It fills that result by calling the single-object method
 * once per element, so the per-field rules live only in the single toDTO, the single toDAC and
 * copyFieldsFromDtoToDac. In the DTO direction, the fresh DTO is first offered to
 * cdtMapper.resolveProxy, and the collection methods call cdtMapper.loadUserLogCache before any
 * element is mapped. The DAC direction does neither.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiStringhe and StcDTOAttiStringhe. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiStringheMapperImpl extends StcAttiStringheMapper {

    /**
     * The helper instances are obtained from the MapStruct factory once per mapper object and are
     * shared by every method. cdtMapper handles proxies, user ids and relation references, and
     * msgMessagesMapper handles the message container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAttiStringhe toDTO(StcDACAttiStringhe dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiStringhe stcDTOAttiStringhe = new StcDTOAttiStringhe();
        // If resolveProxy returns a non-null DTO, that object is returned as it is and none of the
        // field copies below run. Only a null answer lets the fresh DTO be filled from dac.
        StcDTOAttiStringhe target = cdtMapper.resolveProxy( stcDTOAttiStringhe , dac );
        if ( target != null ) {
            return target;
        }

        // Scalar fields are copied unchanged. The messages, the two user ids and the two relations
        // go through helper mappers, so the DTO holds their transfer forms rather than DAC
        // objects.
        stcDTOAttiStringhe.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiStringhe.setCRUD( dac.getCRUD() );
        stcDTOAttiStringhe.setPkid( dac.getPkid() );
        stcDTOAttiStringhe.setDataIns( dac.getDataIns() );
        // The creating and updating user ids are converted by toCdtDTOUserLog. toDAC and
        // copyFieldsFromDtoToDac turn them back with resolve(..., Long.class).
        stcDTOAttiStringhe.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiStringhe.setDataUpd( dac.getDataUpd() );
        stcDTOAttiStringhe.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiStringhe.setCountUpd( dac.getCountUpd() );
        // Atto and attiFormula are reduced to pk-lite references by the static toCdtDTOPkLite
        // rather than mapped whole. The reverse methods rebuild them as StcDACAttiTestata and
        // StcDACAttiFormule.
        stcDTOAttiStringhe.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiStringhe.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiStringhe.setCod( dac.getCod() );
        stcDTOAttiStringhe.setStringa( dac.getStringa() );
        stcDTOAttiStringhe.setFlgSplit( dac.getFlgSplit() );

        return stcDTOAttiStringhe;
    }

    @Override
    public StcDTOAttiStringhe[] toDTO(StcDACAttiStringhe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiStringhe[] stcDTOAttiStringheTmp = new StcDTOAttiStringhe[ dac.length ];
        // loadUserLogCache runs once, with the still-empty target and the whole source, before the
        // loop. It therefore sees every element before any single toDTO call converts user ids.
        cdtMapper.loadUserLogCache( stcDTOAttiStringheTmp , dac );

        int i = 0;
        for ( StcDACAttiStringhe stcDACAttiStringhe : dac ) {
            // i advances in step with the for-each, so slot k of the result matches element k of
            // dac. A null element becomes a null slot, so [a, null, b] gives [A, null, B].
            stcDTOAttiStringheTmp[ i ] = toDTO( stcDACAttiStringhe );
            i++;
        }

        return stcDTOAttiStringheTmp;
    }

    @Override
    public List<StcDTOAttiStringhe> toDTO(List<StcDACAttiStringhe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiStringhe> list = new ArrayList<StcDTOAttiStringhe>( dac.size() );
        // The cache call comes before the loop, as in the array variant. Because the list grows by
        // add, an empty source returns an empty list, not null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiStringhe stcDACAttiStringhe : dac ) {
            list.add( toDTO( stcDACAttiStringhe ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiStringhe> toDTOList(StcDACAttiStringhe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array input is turned into a list with the same cache-then-loop order.
        List<StcDTOAttiStringhe> list = new ArrayList<StcDTOAttiStringhe>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiStringhe stcDACAttiStringhe : dac ) {
            list.add( toDTO( stcDACAttiStringhe ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiStringhe[] toDTOArray(List<StcDACAttiStringhe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size() and filled by index, so the order of the list is
        // kept.
        StcDTOAttiStringhe[] stcDTOAttiStringheTmp = new StcDTOAttiStringhe[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiStringheTmp , dac );

        int i = 0;
        for ( StcDACAttiStringhe stcDACAttiStringhe : dac ) {
            stcDTOAttiStringheTmp[ i ] = toDTO( stcDACAttiStringhe );
            i++;
        }

        return stcDTOAttiStringheTmp;
    }

    @Override
    public StcDACAttiStringhe toDAC(StcDTOAttiStringhe dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no proxy check here. A new DAC is always built, and every field below is
        // written, including pkid, CRUD and countUpd taken from the dto.
        StcDACAttiStringhe stcDACAttiStringhe = new StcDACAttiStringhe();

        stcDACAttiStringhe.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiStringhe.setPkid( dto.getPkid() );
        stcDACAttiStringhe.setCRUD( dto.getCRUD() );
        stcDACAttiStringhe.setDataIns( dto.getDataIns() );
        stcDACAttiStringhe.setDataUpd( dto.getDataUpd() );
        stcDACAttiStringhe.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiStringhe.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiStringhe.setCountUpd( dto.getCountUpd() );
        // resolve turns each pk-lite reference back into an object of the given DAC class. The
        // same calls appear in copyFieldsFromDtoToDac, and the two must change together.
        stcDACAttiStringhe.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiStringhe.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiStringhe.setCod( dto.getCod() );
        stcDACAttiStringhe.setStringa( dto.getStringa() );
        stcDACAttiStringhe.setFlgSplit( dto.getFlgSplit() );

        return stcDACAttiStringhe;
    }

    @Override
    public StcDACAttiStringhe[] toDAC(StcDTOAttiStringhe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache call is made on the DAC side. Elements are converted in order, and a
        // null element yields a null slot.
        StcDACAttiStringhe[] stcDACAttiStringheTmp = new StcDACAttiStringhe[ dto.length ];

        int i = 0;
        for ( StcDTOAttiStringhe stcDTOAttiStringhe : dto ) {
            stcDACAttiStringheTmp[ i ] = toDAC( stcDTOAttiStringhe );
            i++;
        }

        return stcDACAttiStringheTmp;
    }

    @Override
    public List<StcDACAttiStringhe> toDAC(List<StcDTOAttiStringhe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiStringhe> list = new ArrayList<StcDACAttiStringhe>( dto.size() );
        for ( StcDTOAttiStringhe stcDTOAttiStringhe : dto ) {
            list.add( toDAC( stcDTOAttiStringhe ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiStringhe> toDACList(StcDTOAttiStringhe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiStringhe> list = new ArrayList<StcDACAttiStringhe>( dto.length );
        for ( StcDTOAttiStringhe stcDTOAttiStringhe : dto ) {
            list.add( toDAC( stcDTOAttiStringhe ) );
        }

        return list;
    }

    @Override
    public StcDACAttiStringhe[] toDACArray(List<StcDTOAttiStringhe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized from the list, and each slot is filled by toDAC in iteration order.
        StcDACAttiStringhe[] stcDACAttiStringheTmp = new StcDACAttiStringhe[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiStringhe stcDTOAttiStringhe : dto ) {
            stcDACAttiStringheTmp[ i ] = toDAC( stcDTOAttiStringhe );
            i++;
        }

        return stcDACAttiStringheTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiStringhe copyFieldsFromDtoToDac(StcDTOAttiStringhe dto , StcDACAttiStringhe dac) throws WebException {
        // Only dto is checked for null. When dto is non-null, dac must also be non-null, or the
        // first setter throws NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here, including pkid and countUpd. Values
        // already in dac are replaced by the dto's values, nulls included.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        dac.setStringa( dto.getStringa() );
        dac.setFlgSplit( dto.getFlgSplit() );

        // Returns the same dac instance that was passed in, so the caller's reference and the
        // return value are one object.
        return dac;
    }
}
