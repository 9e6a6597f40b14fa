/*
 * Converts GpxDACCedolone rows to GpxDTOCedolone objects and back, one at a time and as arrays or
 * lists. Only the common columns are mapped in either direction: messages, CRUD state, pkid,
 * insert and update dates with their users, and the update count. The single-object methods do the
 * work and the batch methods loop over them, with loadUserLogCache called once ahead of each DTO
 * batch. Entities for toDAC come from cdtMapper.lookup, while copyFieldsFromDtoToDac writes onto
 * one the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolone;
import it.saga.pubblici.personale.dac.GpxDACCedolone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCedolone and GpxDTOCedolone: the pay slip book; its relations as references, user logs through CdtMapper. */
public class GpxCedoloneMapperImpl extends GpxCedoloneMapper {

    /**
     * Used for proxy checks, user-log conversion, id resolution and the batch call
     * loadUserLogCache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Turns the message container into its DTO form and back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCedolone toDTO(GpxDACCedolone dac) throws WebException {
        // A null row maps to null, which also fills the matching slot in batch results.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCedolone gpxDTOCedolone = new GpxDTOCedolone();

        // The empty DTO is handed over with the row; if resolveProxy returns an object, that
        // object is the result and the copies are skipped.
        GpxDTOCedolone target = (GpxDTOCedolone) cdtMapper.resolveProxy( gpxDTOCedolone, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCedolone.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCedolone.setCRUD( dac.getCRUD() );
        gpxDTOCedolone.setPkid( dac.getPkid() );
        gpxDTOCedolone.setDataIns( dac.getDataIns() );
        // User ids become user-log objects; the DTO batch methods call loadUserLogCache once
        // before these conversions start.
        gpxDTOCedolone.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCedolone.setDataUpd( dac.getDataUpd() );
        gpxDTOCedolone.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCedolone.setCountUpd( dac.getCountUpd() );

        // Called once the common columns are copied, with the DTO and its row.
        CdtMapper.resolveToString( gpxDTOCedolone, dac );

        return gpxDTOCedolone;
    }

    @Override
    public GpxDTOCedolone[] toDTO(GpxDACCedolone[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedolone[] tmp = new GpxDTOCedolone[dacs.length];
        // Called once per batch, with the still-empty array and every row, before the first toDTO
        // call.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // Slot i receives the mapping of element i; an empty array gives an empty array.
        for ( GpxDACCedolone gpxDACCedolone : dacs ) {
            tmp[i] = toDTO( gpxDACCedolone );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDTOCedolone> toDTO(List<GpxDACCedolone> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolone> list = new ArrayList<>( dacs.size() );
        // One loadUserLogCache call for the list, then one toDTO per element in order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolone gpxDACCedolone : dacs ) {
            list.add( toDTO( gpxDACCedolone ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCedolone> toDTOList(GpxDACCedolone[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolone> list = new ArrayList<>( dacs.length );
        // Array in, list out: one entry per element, with nulls kept as null entries.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolone gpxDACCedolone : dacs ) {
            list.add( toDTO( gpxDACCedolone ) );
        }

        return list;
    }

    @Override
    public GpxDTOCedolone[] toDTOArray(List<GpxDACCedolone> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedolone[] tmp = new GpxDTOCedolone[dacs.size()];
        // The array length comes from dacs.size() before mapping, so the list must not change size
        // meanwhile.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACCedolone gpxDACCedolone : dacs ) {
            tmp[i] = toDTO( gpxDACCedolone );
            i++;
        }

        return tmp;
    }

    @Override
    public GpxDACCedolone toDAC(GpxDTOCedolone dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The entity comes from cdtMapper.lookup and is used without a null check, so lookup must
        // return one.
        GpxDACCedolone gpxDACCedolone = cdtMapper.lookup( dto, GpxDACCedolone.class );

        // Runs before the setters, so each column below ends with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCedolone );

        gpxDACCedolone.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCedolone.setPkid( dto.getPkid() );
        gpxDACCedolone.setCRUD( dto.getCRUD() );
        gpxDACCedolone.setDataIns( dto.getDataIns() );
        gpxDACCedolone.setDataUpd( dto.getDataUpd() );
        // User-log objects go back to the Long ids held on the entity.
        gpxDACCedolone.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCedolone.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCedolone.setCountUpd( dto.getCountUpd() );

        // Runs last, after countUpd has been copied.
        CdtMapper.resolveCountUpd( dto, gpxDACCedolone );

        return gpxDACCedolone;
    }

    @Override
    public GpxDACCedolone[] toDAC(GpxDTOCedolone[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC batches make no loadUserLogCache call; each element is passed straight to toDAC.
        GpxDACCedolone[] tmp = new GpxDACCedolone[dtos.length];

        int i = 0;
        for ( GpxDTOCedolone gpxDTOCedolone : dtos ) {
            tmp[i] = toDAC( gpxDTOCedolone );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDACCedolone> toDAC(List<GpxDTOCedolone> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedolone> list = new ArrayList<>( dtos.size() );
        // A null DTO in the list becomes a null entry, since toDAC returns null for it.
        for ( GpxDTOCedolone gpxDTOCedolone : dtos ) {
            list.add( toDAC( gpxDTOCedolone ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCedolone> toDACList(GpxDTOCedolone[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedolone> list = new ArrayList<>( dtos.length );
        // Array in, list out, one entry per array element.
        for ( GpxDTOCedolone gpxDTOCedolone : dtos ) {
            list.add( toDAC( gpxDTOCedolone ) );
        }

        return list;
    }

    @Override
    public GpxDACCedolone[] toDACArray(List<GpxDTOCedolone> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from the list before the loop, so the list must keep its size while being mapped.
        GpxDACCedolone[] tmp = new GpxDACCedolone[dtos.size()];

        int i = 0;
        for ( GpxDTOCedolone gpxDTOCedolone : dtos ) {
            tmp[i] = toDAC( gpxDTOCedolone );
            i++;
        }

        return tmp;
    }

    @Override
    public GpxDACCedolone copyFieldsFromDtoToDac(GpxDTOCedolone dto, GpxDACCedolone dac) throws WebException {
        // A null dto returns null, not the given dac; dac is written directly and must be
        // non-null.
        if ( dto == null ) {
            return null;
        }

        // Same steps as toDAC, but applied to the caller's entity, which is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );

        // The final step, after all common columns, countUpd included, have been copied.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
