/*
 * Converts Inpsorecig records between DAC and DTO form, singly or as arrays and lists. The eight
 * collection methods share one pattern: null input returns null, the output is sized to the input,
 * and each element goes through the single-object toDTO or toDAC in order. Only the four DTO-bound
 * ones prepare the user log cache first. Single-object conversions move the audit fields,
 * messages, the hour quantity, two codes and a link to a GpxDACInpsdatiretr record, calling
 * CdtMapper hooks for proxies, user ids, the update counter and the string form.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsorecig;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written counterpart of the abstract mapper; both helpers below come from the MapStruct
 * factory at construction time.
 */
public class GpxInpsorecigMapperImpl extends GpxInpsorecigMapper {

    /**
     * Final helper used for proxy resolution, lookups, user id conversion and the user log cache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Final helper that converts the messages container; toDTO and the two DAC-bound single
     * methods use it.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Output array has dacs.length slots, each filled at the same index as its source; a null
     * source element leaves a null slot.
     */
    @Override
    public GpxDTOInpsorecig[] toDTO(GpxDACInpsorecig[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsorecig[] gpxDTOInpsorecigTmp = new GpxDTOInpsorecig[dacs.length];
        // The cache call happens once, before the loop, with the empty target array and all
        // sources, so every later toCdtDTOUserLog call runs after it.
        cdtMapper.loadUserLogCache( gpxDTOInpsorecigTmp, dacs );
        int i = 0;
        for ( GpxDACInpsorecig gpxDACInpsorecig : dacs ) {
            gpxDTOInpsorecigTmp[i] = toDTO( gpxDACInpsorecig );
            i++;
        }

        return gpxDTOInpsorecigTmp;
    }

    /**
     * List in, list out; an empty list returns an empty list, not null.
     */
    @Override
    public List<GpxDTOInpsorecig> toDTO(List<GpxDACInpsorecig> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsorecig> list = new ArrayList<GpxDTOInpsorecig>( dacs.size() );
        // Same one-off cache call as in the array form, made before any element is appended.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsorecig gpxDACInpsorecig : dacs ) {
            list.add( toDTO( gpxDACInpsorecig ) );
        }

        return list;
    }

    /**
     * Array to list conversion; dacs.length only presizes the list.
     */
    @Override
    public List<GpxDTOInpsorecig> toDTOList(GpxDACInpsorecig[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsorecig> list = new ArrayList<GpxDTOInpsorecig>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsorecig gpxDACInpsorecig : dacs ) {
            list.add( toDTO( gpxDACInpsorecig ) );
        }

        return list;
    }

    /**
     * List to array; i tracks the slot because the list is walked with a for-each loop, e.g. a
     * list of three gives slots 0, 1 and 2.
     */
    @Override
    public GpxDTOInpsorecig[] toDTOArray(List<GpxDACInpsorecig> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsorecig[] gpxDTOInpsorecigTmp = new GpxDTOInpsorecig[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsorecigTmp, dacs );
        int i = 0;
        for ( GpxDACInpsorecig gpxDACInpsorecig : dacs ) {
            gpxDTOInpsorecigTmp[i] = toDTO( gpxDACInpsorecig );
            i++;
        }

        return gpxDTOInpsorecigTmp;
    }

    /**
     * DAC-bound arrays skip the user log cache entirely; each element goes to the single toDAC.
     */
    @Override
    public GpxDACInpsorecig[] toDAC(GpxDTOInpsorecig[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsorecig[] gpxDACInpsorecigTmp = new GpxDACInpsorecig[dtos.length];
        int i = 0;
        for ( GpxDTOInpsorecig gpxDTOInpsorecig : dtos ) {
            gpxDACInpsorecigTmp[i] = toDAC( gpxDTOInpsorecig );
            i++;
        }

        return gpxDACInpsorecigTmp;
    }

    /**
     * Null list returns null; a null element inside the list becomes a null entry.
     */
    @Override
    public List<GpxDACInpsorecig> toDAC(List<GpxDTOInpsorecig> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsorecig> list = new ArrayList<GpxDACInpsorecig>( dtos.size() );
        for ( GpxDTOInpsorecig gpxDTOInpsorecig : dtos ) {
            list.add( toDAC( gpxDTOInpsorecig ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsorecig> toDACList(GpxDTOInpsorecig[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsorecig> list = new ArrayList<GpxDACInpsorecig>( dtos.length );
        for ( GpxDTOInpsorecig gpxDTOInpsorecig : dtos ) {
            list.add( toDAC( gpxDTOInpsorecig ) );
        }

        return list;
    }

    /**
     * The array length is fixed from dtos.size() before iteration, so the list must not grow or
     * shrink during the call.
     */
    @Override
    public GpxDACInpsorecig[] toDACArray(List<GpxDTOInpsorecig> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsorecig[] gpxDACInpsorecigTmp = new GpxDACInpsorecig[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsorecig gpxDTOInpsorecig : dtos ) {
            gpxDACInpsorecigTmp[i] = toDAC( gpxDTOInpsorecig );
            i++;
        }

        return gpxDACInpsorecigTmp;
    }

    /**
     * Copies into an existing dac; with a null dto nothing is written and null is returned, with a
     * non-null dto the dac argument must not be null.
     */
    @Override
    public GpxDACInpsorecig copyFieldsFromDtoToDac(GpxDTOInpsorecig dto, GpxDACInpsorecig dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Both user references go through cdtMapper.resolve to become Long ids, matching the
        // toCdtDTOUserLog conversion used by toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The counter is copied as is, but the static resolveCountUpd call after the last setter
        // can change it, since it runs later with both objects.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaOre( dto.getQtaOre() );
        dac.setCodNumautor( dto.getCodNumautor() );
        dac.setCodTpcig( dto.getCodTpcig() );
        // resolve is given the target class, and its result is cast to GpxDACInpsdatiretr so the
        // setter accepts it.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The same dac object passed in is returned after being filled.
        return dac;
    }

    /**
     * If resolveProxy yields a non-null object for the new DTO, that object is the result and no
     * fields are copied.
     */
    @Override
    public GpxDTOInpsorecig toDTO(GpxDACInpsorecig dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check because resolveProxy receives it together with the source
        // dac.
        GpxDTOInpsorecig gpxDTOInpsorecig = new GpxDTOInpsorecig();
        GpxDTOInpsorecig target = (GpxDTOInpsorecig) cdtMapper.resolveProxy( gpxDTOInpsorecig, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsorecig.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsorecig.setCRUD( dac.getCRUD() );
        gpxDTOInpsorecig.setPkid( dac.getPkid() );
        gpxDTOInpsorecig.setDataIns( dac.getDataIns() );
        // Converts the stored Long user id into a user log entry; the collection methods load the
        // user log cache before calling this method per element.
        gpxDTOInpsorecig.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsorecig.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsorecig.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsorecig.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsorecig.setQtaOre( dac.getQtaOre() );
        gpxDTOInpsorecig.setCodNumautor( dac.getCodNumautor() );
        gpxDTOInpsorecig.setCodTpcig( dac.getCodTpcig() );
        // Static conversion of the linked GpxDACInpsdatiretr into the reduced form produced by
        // toCdtDTOPkLite.
        gpxDTOInpsorecig.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Called last so that it receives a DTO with every field already set.
        CdtMapper.resolveToString( gpxDTOInpsorecig, dac );

        return gpxDTOInpsorecig;
    }

    /**
     * Obtains its target from cdtMapper.lookup instead of constructing one; the result is used
     * unchecked, so lookup must return an instance.
     */
    @Override
    public GpxDACInpsorecig toDAC(GpxDTOInpsorecig dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast narrows lookup's result to GpxDACInpsorecig.
        GpxDACInpsorecig gpxDACInpsorecig = (GpxDACInpsorecig) cdtMapper.lookup( dto, GpxDACInpsorecig.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsorecig );
        // From here the copy matches copyFieldsFromDtoToDac field for field; keep the two lists
        // identical when adding a field.
        gpxDACInpsorecig.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsorecig.setPkid( dto.getPkid() );
        gpxDACInpsorecig.setCRUD( dto.getCRUD() );
        gpxDACInpsorecig.setDataIns( dto.getDataIns() );
        gpxDACInpsorecig.setDataUpd( dto.getDataUpd() );
        gpxDACInpsorecig.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsorecig.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsorecig.setCountUpd( dto.getCountUpd() );
        gpxDACInpsorecig.setQtaOre( dto.getQtaOre() );
        gpxDACInpsorecig.setCodNumautor( dto.getCodNumautor() );
        gpxDACInpsorecig.setCodTpcig( dto.getCodTpcig() );
        gpxDACInpsorecig.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsorecig );

        return gpxDACInpsorecig;
    }
}
