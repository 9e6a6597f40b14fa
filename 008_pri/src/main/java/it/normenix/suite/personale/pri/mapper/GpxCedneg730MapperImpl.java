/*
 * Converts GpxDACCedneg730 rows to GpxDTOCedNeg730 objects and back, one at a time or as arrays
 * and lists in either container shape. Each batch method is a null check plus a loop over the
 * single-object method of its direction. The DTO-direction batches first call
 * cdtMapper.loadUserLogCache with the whole batch, so that call runs before every per-element
 * toDTO. toDTO may return the object that cdtMapper.resolveProxy produces instead of copying
 * fields. toDAC and copyFieldsFromDtoToDac differ only in where the target entity comes from. Both
 * helper mappers are fields created once per instance and used by every conversion here.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedNeg730;
import it.saga.pubblici.personale.dac.GpxDACCedneg730;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCedneg730 and GpxDTOCedNeg730 (an employee whose pay slip of a payroll run came out negative); the registry entry, a pkid on the row, goes through toPkLite; references and user logs through CdtMapper. */
public class GpxCedneg730MapperImpl extends GpxCedneg730Mapper {

    /**
     * Handles proxy checks, user-log conversion, reference resolution and the batch call
     * loadUserLogCache. The static CdtMapper calls (toCdtDTOPkLite, resolveToString,
     * resolveCountUpd) do not go through this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in both directions: toMsgDTOContainer when building DTOs,
     * toMsgDacContainer when filling entities.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCedNeg730 toDTO(GpxDACCedneg730 dac) throws WebException {
        // A null row maps to null, so a batch method puts null at the position of a null element
        // instead of failing.
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is created before the proxy check because resolveProxy receives it
        // together with the row.
        GpxDTOCedNeg730 gpxDTOCedNeg730 = new GpxDTOCedNeg730();

        GpxDTOCedNeg730 target = (GpxDTOCedNeg730) cdtMapper.resolveProxy( gpxDTOCedNeg730, dac );
        // A non-null result from resolveProxy ends the method here. None of the fields below are
        // copied and resolveToString is not called, and the empty DTO built above is dropped.
        if ( target != null ) {
            return target;
        }

        gpxDTOCedNeg730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCedNeg730.setCRUD( dac.getCRUD() );
        gpxDTOCedNeg730.setPkid( dac.getPkid() );
        gpxDTOCedNeg730.setDataIns( dac.getDataIns() );
        // User ids become user-log objects through the instance method. The batch methods call
        // loadUserLogCache once before they loop over this method.
        gpxDTOCedNeg730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCedNeg730.setDataUpd( dac.getDataUpd() );
        gpxDTOCedNeg730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCedNeg730.setCountUpd( dac.getCountUpd() );
        // Entity references such as enteaz and elab are reduced to a key object by the static
        // toCdtDTOPkLite. toDAC turns them back into entities with cdtMapper.resolve.
        gpxDTOCedNeg730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // anagUnica is a bare Long on the row, so the inherited toPkLite wraps it. For example,
        // pkid 42 gives a CdtDTOPkLite whose only set field is pkid 42, and null stays null.
        gpxDTOCedNeg730.setAnagUnica( toPkLite( dac.getAnagUnica() ) );
        gpxDTOCedNeg730.setDipendente( dac.getDipendente() );
        gpxDTOCedNeg730.setImpNetto( dac.getImpNetto() );
        gpxDTOCedNeg730.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );

        // Called last, with both objects, once every field of the DTO has been filled.
        CdtMapper.resolveToString( gpxDTOCedNeg730, dac );

        return gpxDTOCedNeg730;
    }

    @Override
    public GpxDTOCedNeg730[] toDTO(GpxDACCedneg730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedNeg730[] gpxDTOCedNeg730Tmp = new GpxDTOCedNeg730[dacs.length];
        // Receives the result array while every slot is still null, together with all rows. It
        // runs once per batch rather than once per row.
        cdtMapper.loadUserLogCache( gpxDTOCedNeg730Tmp, dacs );

        int i = 0;
        // Slot i of the result matches element i of the input. An empty array gives an empty
        // array.
        for ( GpxDACCedneg730 gpxDACCedneg730 : dacs ) {
            gpxDTOCedNeg730Tmp[i] = toDTO( gpxDACCedneg730 );
            i++;
        }

        return gpxDTOCedNeg730Tmp;
    }

    @Override
    public List<GpxDTOCedNeg730> toDTO(List<GpxDACCedneg730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedNeg730> list = new ArrayList<>( dacs.size() );
        // Same contract as the array form: one loadUserLogCache call with the empty list, then
        // toDTO per element in iteration order, with null elements becoming null entries.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedneg730 gpxDACCedneg730 : dacs ) {
            list.add( toDTO( gpxDACCedneg730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCedNeg730> toDTOList(GpxDACCedneg730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out. The list is presized to dacs.length and ends with exactly one entry
        // per array element.
        List<GpxDTOCedNeg730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedneg730 gpxDACCedneg730 : dacs ) {
            list.add( toDTO( gpxDACCedneg730 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCedNeg730[] toDTOArray(List<GpxDACCedneg730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out. The array is sized from dacs.size() before the loop, so the list
        // must keep its size while it is being mapped.
        GpxDTOCedNeg730[] gpxDTOCedNeg730Tmp = new GpxDTOCedNeg730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCedNeg730Tmp, dacs );

        int i = 0;
        for ( GpxDACCedneg730 gpxDACCedneg730 : dacs ) {
            gpxDTOCedNeg730Tmp[i] = toDTO( gpxDACCedneg730 );
            i++;
        }

        return gpxDTOCedNeg730Tmp;
    }

    @Override
    public GpxDACCedneg730 toDAC(GpxDTOCedNeg730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The entity comes from cdtMapper.lookup for this DTO rather than from a constructor. The
        // result is dereferenced right away, so lookup must return an object.
        GpxDACCedneg730 gpxDACCedneg730 = cdtMapper.lookup( dto, GpxDACCedneg730.class );

        // Runs before any field is written, so any of the fields below that it touches end up
        // holding the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCedneg730 );

        gpxDACCedneg730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCedneg730.setPkid( dto.getPkid() );
        gpxDACCedneg730.setCRUD( dto.getCRUD() );
        gpxDACCedneg730.setDataIns( dto.getDataIns() );
        gpxDACCedneg730.setDataUpd( dto.getDataUpd() );
        // User-log objects go back to bare Long ids, the reverse of toCdtDTOUserLog in toDTO.
        gpxDACCedneg730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCedneg730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCedneg730.setCountUpd( dto.getCountUpd() );
        // References resolve to the entity types GpxDACEnteaz and GpxDACElab. anagUnica, a key
        // wrapper on the DTO, resolves back to the Long the row stores.
        gpxDACCedneg730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACCedneg730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), Long.class ) );
        gpxDACCedneg730.setDipendente( dto.getDipendente() );
        gpxDACCedneg730.setImpNetto( dto.getImpNetto() );
        gpxDACCedneg730.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );

        // Called as the last step, after countUpd has already been copied from the DTO.
        CdtMapper.resolveCountUpd( dto, gpxDACCedneg730 );

        return gpxDACCedneg730;
    }

    @Override
    public GpxDACCedneg730[] toDAC(GpxDTOCedNeg730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction has no loadUserLogCache call: each element goes straight through toDAC,
        // and a null DTO leaves null in its slot.
        GpxDACCedneg730[] gpxDACCedneg730Tmp = new GpxDACCedneg730[dtos.length];

        int i = 0;
        for ( GpxDTOCedNeg730 gpxDTOCedNeg730 : dtos ) {
            gpxDACCedneg730Tmp[i] = toDAC( gpxDTOCedNeg730 );
            i++;
        }

        return gpxDACCedneg730Tmp;
    }

    @Override
    public List<GpxDACCedneg730> toDAC(List<GpxDTOCedNeg730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedneg730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCedNeg730 gpxDTOCedNeg730 : dtos ) {
            list.add( toDAC( gpxDTOCedNeg730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCedneg730> toDACList(GpxDTOCedNeg730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedneg730> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCedNeg730 gpxDTOCedNeg730 : dtos ) {
            list.add( toDAC( gpxDTOCedNeg730 ) );
        }

        return list;
    }

    @Override
    public GpxDACCedneg730[] toDACArray(List<GpxDTOCedNeg730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCedneg730[] gpxDACCedneg730Tmp = new GpxDACCedneg730[dtos.size()];

        int i = 0;
        for ( GpxDTOCedNeg730 gpxDTOCedNeg730 : dtos ) {
            gpxDACCedneg730Tmp[i] = toDAC( gpxDTOCedNeg730 );
            i++;
        }

        return gpxDACCedneg730Tmp;
    }

    @Override
    public GpxDACCedneg730 copyFieldsFromDtoToDac(GpxDTOCedNeg730 dto, GpxDACCedneg730 dac) throws WebException {
        // A null dto returns null, not the given dac. dac itself is written to directly and must
        // be non-null.
        if ( dto == null ) {
            return null;
        }

        // Same field sequence as toDAC, but written onto the caller's entity instead of one from
        // lookup. The same dac object is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), Long.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setImpNetto( dto.getImpNetto() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
