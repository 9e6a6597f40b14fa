/*
 * Translates GpxDACCubprevcfamdett2022 records to GpxDTOCubprevcfamdettExtended objects and back,
 * singly or in arrays and lists. The batch methods just call the single-object toDTO or toDAC for
 * every element, keeping order and length. The nested cubprevcfam is delegated to
 * GpxCubprevcfamCompleteMapper, so each conversion here also carries out that mapper's own
 * conversion of the parent record. Shared CdtMapper calls handle proxies, lookups, audit users and
 * the update counter, and MsgMessagesMapper handles messages.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubprevcfamdett2022 and GpxDTOCubprevcfamdettExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubprevcfamdettExtendedMapperImpl extends GpxCubprevcfamdettExtendedMapper {

    /**
     * All three helpers are fetched once through Mappers.getMapper when the instance is created
     * and are used by every method; none of them is ever reassigned.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubprevcfamCompleteMapper gpxCubprevcfamCompleteMapper = Mappers.getMapper( GpxCubprevcfamCompleteMapper.class );

    /**
     * Returns null for a null DAC, and otherwise a new DTO carrying each DAC field, unless
     * resolveProxy provides a ready object first.
     */
    @Override
    public GpxDTOCubprevcfamdettExtended toDTO(GpxDACCubprevcfamdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfamdettExtended gpxDTOCubprevcfamdettExtended = new GpxDTOCubprevcfamdettExtended();

        // A non-null result from resolveProxy is returned at once. The new DTO is then thrown
        // away, and neither the field copies nor resolveToString run.
        GpxDTOCubprevcfamdettExtended target = cdtMapper.resolveProxy( gpxDTOCubprevcfamdettExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubprevcfamdettExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfamdettExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfamdettExtended.setPkid( dac.getPkid() );
        gpxDTOCubprevcfamdettExtended.setDataIns( dac.getDataIns() );
        // The Long audit ids of the DAC become user-log DTOs here; toDAC reverses this with
        // cdtMapper.resolve(..., Long.class).
        gpxDTOCubprevcfamdettExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfamdettExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfamdettExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfamdettExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfamdettExtended.setCfs424( dac.getCfs424() );
        // The parent cubprevcfam is converted by GpxCubprevcfamCompleteMapper.toDTO, which in turn
        // converts its own nested cub, so one call here can build a chain of nested DTOs.
        gpxDTOCubprevcfamdettExtended.setCubprevcfam( gpxCubprevcfamCompleteMapper.toDTO( dac.getCubprevcfam() ) );

        // resolveToString needs the DTO fully populated, which is why it follows every setter.
        cdtMapper.resolveToString( gpxDTOCubprevcfamdettExtended,dac );
        return gpxDTOCubprevcfamdettExtended;
    }

    /**
     * The output has the input's length. Each slot i holds toDTO of element i, so null elements
     * map to null and an empty array maps to an empty array.
     */
    @Override
    public GpxDTOCubprevcfamdettExtended[] toDTO(GpxDACCubprevcfamdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdettExtended[] gpxDTOCubprevcfamdettExtendedTmp = new GpxDTOCubprevcfamdettExtended[ dacs.length ];
        // loadUserLogCache is invoked once per batch, with the unfilled result and the full
        // source, before any element is converted. The single-object toDTO never calls it.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            gpxDTOCubprevcfamdettExtendedTmp[i] = toDTO( gpxDACCubprevcfamdett2022 );
            i++;
        }

        return gpxDTOCubprevcfamdettExtendedTmp;
    }

    /**
     * List variant: pre-sized ArrayList, one loadUserLogCache call, then toDTO on each element in
     * iteration order.
     */
    @Override
    public List<GpxDTOCubprevcfamdettExtended> toDTO(List<GpxDACCubprevcfamdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdettExtended> list = new ArrayList<GpxDTOCubprevcfamdettExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2022 ) );
        }

        return list;
    }

    /**
     * Array to list with the same single loadUserLogCache call; the list ends up with exactly
     * dacs.length entries.
     */
    @Override
    public List<GpxDTOCubprevcfamdettExtended> toDTOList(GpxDACCubprevcfamdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdettExtended> list = new ArrayList<GpxDTOCubprevcfamdettExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2022 ) );
        }

        return list;
    }

    /**
     * List to array; a manual counter gives the slot, since for-each over a List has no index.
     */
    @Override
    public GpxDTOCubprevcfamdettExtended[] toDTOArray(List<GpxDACCubprevcfamdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdettExtended[] gpxDTOCubprevcfamdettExtendedTmp = new GpxDTOCubprevcfamdettExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            gpxDTOCubprevcfamdettExtendedTmp[i] = toDTO( gpxDACCubprevcfamdett2022 );
            i++;
        }

        return gpxDTOCubprevcfamdettExtendedTmp;
    }

    /**
     * The DAC to fill is whatever cdtMapper.lookup returns for this DTO and class. It is cast to
     * GpxDACCubprevcfamdett2022, so any other type raises ClassCastException. resolveFakeProxy
     * then runs, and the copies that follow overwrite any of the same fields it set.
     */
    @Override
    public GpxDACCubprevcfamdett2022 toDAC(GpxDTOCubprevcfamdettExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 = (GpxDACCubprevcfamdett2022) cdtMapper.lookup( dto, GpxDACCubprevcfamdett2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfamdett2022 );

        gpxDACCubprevcfamdett2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfamdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfamdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfamdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfamdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubprevcfamdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfamdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubprevcfamdett2022.setCountUpd( dto.getCountUpd() );
        // Replaces the parent reference with GpxCubprevcfamCompleteMapper.toDAC's result, whereas
        // copyFieldsFromDtoToDac keeps and edits the existing parent object.
        gpxDACCubprevcfamdett2022.setCubprevcfam( gpxCubprevcfamCompleteMapper.toDAC( dto.getCubprevcfam() ) );
        gpxDACCubprevcfamdett2022.setCfs424( dto.getCfs424() );

        // Runs after countUpd has been copied from the DTO, so the counter on the returned DAC is
        // whatever resolveCountUpd leaves.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubprevcfamdett2022 );

        return gpxDACCubprevcfamdett2022;
    }

    /**
     * DAC batch conversions skip loadUserLogCache. They preserve length, order and null entries,
     * and each element is converted by toDAC.
     */
    @Override
    public GpxDACCubprevcfamdett2022[] toDAC(GpxDTOCubprevcfamdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2022[] gpxDACCubprevcfamdett2022Tmp = new GpxDACCubprevcfamdett2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubprevcfamdettExtended gpxDTOCubprevcfamdettExtended : dtos ) {
            gpxDACCubprevcfamdett2022Tmp[i] = toDAC( gpxDTOCubprevcfamdettExtended );
            i++;
        }

        return gpxDACCubprevcfamdett2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcfamdett2022> toDAC(List<GpxDTOCubprevcfamdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2022> list = new ArrayList<GpxDACCubprevcfamdett2022>( dtos.size() );
        for ( GpxDTOCubprevcfamdettExtended gpxDTOCubprevcfamdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdettExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfamdett2022> toDACList(GpxDTOCubprevcfamdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2022> list = new ArrayList<GpxDACCubprevcfamdett2022>( dtos.length );
        for ( GpxDTOCubprevcfamdettExtended gpxDTOCubprevcfamdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdettExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfamdett2022[] toDACArray(List<GpxDTOCubprevcfamdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2022[] gpxDACCubprevcfamdett2022Tmp = new GpxDACCubprevcfamdett2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubprevcfamdettExtended gpxDTOCubprevcfamdettExtended : dtos ) {
            gpxDACCubprevcfamdett2022Tmp[i] = toDAC( gpxDTOCubprevcfamdettExtended );
            i++;
        }

        return gpxDACCubprevcfamdett2022Tmp;
    }

    /**
     * Copies onto the caller's DAC and returns it, with no top-level lookup. A null DTO returns
     * null and leaves the DAC untouched.
     */
    @Override
    public GpxDACCubprevcfamdett2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfamdettExtended dto, GpxDACCubprevcfamdett2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // When the DTO has a parent, an existing DAC parent is edited in place through the parent
        // mapper's copyFieldsFromDtoToDac; a missing one is first looked up as
        // GpxDACCubprevcfam2022. Example: DTO parent P with a null DAC parent leads to lookup(P,
        // GpxDACCubprevcfam2022.class), then P's fields, including its cub, are copied into it.
        if ( dto.getCubprevcfam() != null ) {
            if ( dac.getCubprevcfam() == null ) {
                dac.setCubprevcfam( (GpxDACCubprevcfam2022) cdtMapper.lookup( dto.getCubprevcfam(), GpxDACCubprevcfam2022.class ) );
            }
            gpxCubprevcfamCompleteMapper.copyFieldsFromDtoToDac( dto.getCubprevcfam(),dac.getCubprevcfam() );
        }
        else {
            // A null parent in the DTO sets the DAC's parent to null, dropping any earlier link.
            dac.setCubprevcfam( null );
        }
        dac.setCfs424( dto.getCfs424() );

        // Last step, after the countUpd copy, so resolveCountUpd determines the counter on the
        // returned DAC.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
