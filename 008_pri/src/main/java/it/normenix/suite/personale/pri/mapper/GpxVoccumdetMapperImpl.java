/*
 * Converts a cumulation detail row, which points to one GpxDACVoccum and one GpxDACVoce, between
 * its DAC and DTO forms. Toward the DTO, both links become key-only references through
 * CdtMapper.toCdtDTOPkLite. Toward the DAC, cdtMapper.resolve turns them back into entities of the
 * named classes. Converting a detail never calls GpxVoccumMapper, so mapping a cumulation together
 * with its details does not loop back into the cumulation. Container methods call the
 * single-object ones in order and return null for null input; user logs get a batch call only on
 * the way to the DTO.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccumdet;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccumdet;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACVoccumdet and GpxDTOVoccumdet: a pay item that counts in a cumulation; the cumulation and the pay item as references, user logs through CdtMapper. */
public class GpxVoccumdetMapperImpl extends GpxVoccumdetMapper {

    /**
     * Shared by every method for proxy checks, user logs, reference resolution and the lookup of
     * stored rows.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOVoccumdet toDTO(GpxDACVoccumdet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoccumdet gpxDTOVoccumdet = new GpxDTOVoccumdet();

        // A non-null result from resolveProxy replaces the new DTO entirely, and neither fields
        // nor links are copied for it.
        GpxDTOVoccumdet target = (GpxDTOVoccumdet) cdtMapper.resolveProxy( gpxDTOVoccumdet, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoccumdet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoccumdet.setCRUD( dac.getCRUD() );
        gpxDTOVoccumdet.setPkid( dac.getPkid() );
        gpxDTOVoccumdet.setDataIns( dac.getDataIns() );
        // User ids leave as CdtDTOUserLog values and come back through resolve as Long.
        gpxDTOVoccumdet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoccumdet.setDataUpd( dac.getDataUpd() );
        gpxDTOVoccumdet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoccumdet.setCountUpd( dac.getCountUpd() );
        // Only the parent cumulation's key travels, so each detail carries no full cumulation
        // inside it.
        gpxDTOVoccumdet.setVoccum( CdtMapper.toCdtDTOPkLite( dac.getVoccum() ) );
        gpxDTOVoccumdet.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );

        // Called after both links are set, with the DTO and its source.
        CdtMapper.resolveToString( gpxDTOVoccumdet, dac );

        return gpxDTOVoccumdet;
    }

    @Override
    public GpxDTOVoccumdet[] toDTO(GpxDACVoccumdet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoccumdet[] gpxDTOVoccumdetTmp = new GpxDTOVoccumdet[dacs.length];
        // Batch call over the empty result and all sources before any element is converted; this
        // array variant serves callers that hold a DAC array.
        cdtMapper.loadUserLogCache( gpxDTOVoccumdetTmp, dacs );

        int i = 0;
        for ( GpxDACVoccumdet gpxDACVoccumdet : dacs ) {
            gpxDTOVoccumdetTmp[i] = toDTO( gpxDACVoccumdet );
            i++;
        }

        return gpxDTOVoccumdetTmp;
    }

    @Override
    public List<GpxDTOVoccumdet> toDTO(List<GpxDACVoccumdet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoccumdet> list = new ArrayList<>( dacs.size() );
        // Same batch call, made while the list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoccumdet gpxDACVoccumdet : dacs ) {
            list.add( toDTO( gpxDACVoccumdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVoccumdet> toDTOList(GpxDACVoccumdet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoccumdet> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoccumdet gpxDACVoccumdet : dacs ) {
            list.add( toDTO( gpxDACVoccumdet ) );
        }

        return list;
    }

    @Override
    public GpxDTOVoccumdet[] toDTOArray(List<GpxDACVoccumdet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoccumdet[] gpxDTOVoccumdetTmp = new GpxDTOVoccumdet[dacs.size()];
        // GpxVoccumMapperImpl.toDTO uses this entry for a cumulation's details, so this batch call
        // covers only the details of that one cumulation.
        cdtMapper.loadUserLogCache( gpxDTOVoccumdetTmp, dacs );

        int i = 0;
        for ( GpxDACVoccumdet gpxDACVoccumdet : dacs ) {
            // A null element comes back null from toDTO and keeps its slot, so the array length
            // always equals dacs.size().
            gpxDTOVoccumdetTmp[i] = toDTO( gpxDACVoccumdet );
            i++;
        }

        return gpxDTOVoccumdetTmp;
    }

    @Override
    public GpxDACVoccumdet toDAC(GpxDTOVoccumdet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Starts from the row that cdtMapper.lookup returns for this DTO and class, not from a new
        // object; the setters below overwrite it.
        GpxDACVoccumdet gpxDACVoccumdet = cdtMapper.lookup( dto, GpxDACVoccumdet.class );

        // Runs before the setters, so the fields set below take precedence over what it writes to
        // them.
        cdtMapper.resolveFakeProxy( dto, gpxDACVoccumdet );

        gpxDACVoccumdet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoccumdet.setPkid( dto.getPkid() );
        gpxDACVoccumdet.setCRUD( dto.getCRUD() );
        gpxDACVoccumdet.setDataIns( dto.getDataIns() );
        gpxDACVoccumdet.setDataUpd( dto.getDataUpd() );
        gpxDACVoccumdet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoccumdet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoccumdet.setCountUpd( dto.getCountUpd() );
        // The parent is resolved as a GpxDACVoccum from its reference alone; no cumulation fields
        // are copied here.
        gpxDACVoccumdet.setVoccum( cdtMapper.resolve( dto.getVoccum(), GpxDACVoccum.class ) );
        gpxDACVoccumdet.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );

        // Runs after setCountUpd, so its effect on the count is the one kept.
        CdtMapper.resolveCountUpd( dto, gpxDACVoccumdet );

        return gpxDACVoccumdet;
    }

    @Override
    public GpxDACVoccumdet[] toDAC(GpxDTOVoccumdet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoccumdet[] gpxDACVoccumdetTmp = new GpxDACVoccumdet[dtos.length];

        int i = 0;
        for ( GpxDTOVoccumdet gpxDTOVoccumdet : dtos ) {
            // No batch user-log step this way; each element is converted alone, and each non-null
            // one makes its own lookup call.
            gpxDACVoccumdetTmp[i] = toDAC( gpxDTOVoccumdet );
            i++;
        }

        return gpxDACVoccumdetTmp;
    }

    @Override
    public List<GpxDACVoccumdet> toDAC(List<GpxDTOVoccumdet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoccumdet> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOVoccumdet gpxDTOVoccumdet : dtos ) {
            list.add( toDAC( gpxDTOVoccumdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVoccumdet> toDACList(GpxDTOVoccumdet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // GpxVoccumMapperImpl calls this variant for a cumulation's detail array. For [d1, d2] it
        // returns a new two-element ArrayList in the same order, and null elements become null
        // entries.
        List<GpxDACVoccumdet> list = new ArrayList<>( dtos.length );
        for ( GpxDTOVoccumdet gpxDTOVoccumdet : dtos ) {
            list.add( toDAC( gpxDTOVoccumdet ) );
        }

        return list;
    }

    @Override
    public GpxDACVoccumdet[] toDACArray(List<GpxDTOVoccumdet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoccumdet[] gpxDACVoccumdetTmp = new GpxDACVoccumdet[dtos.size()];

        int i = 0;
        for ( GpxDTOVoccumdet gpxDTOVoccumdet : dtos ) {
            gpxDACVoccumdetTmp[i] = toDAC( gpxDTOVoccumdet );
            i++;
        }

        return gpxDACVoccumdetTmp;
    }

    @Override
    public GpxDACVoccumdet copyFieldsFromDtoToDac(GpxDTOVoccumdet dto, GpxDACVoccumdet dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Updates the caller's dac in place with no lookup. A null dto returns null and leaves dac
        // as it was; otherwise dac must be non-null, as the setters below are called on it
        // directly.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Both links are replaced with entities resolved from the DTO's references, so a reference
        // that dto leaves unset is passed to resolve as is.
        dac.setVoccum( cdtMapper.resolve( dto.getVoccum(), GpxDACVoccum.class ) );
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );

        // After the count is copied, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
