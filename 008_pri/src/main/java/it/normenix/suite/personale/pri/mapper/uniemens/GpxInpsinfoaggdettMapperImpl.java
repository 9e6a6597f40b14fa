/*
 * Converts Inpsinfoaggdett records between the DAC form and the DTO form, one object at a time or
 * as arrays and lists. Each collection method returns null for null input, otherwise sizes its
 * output to the input and hands every element to the single-object toDTO or toDAC, keeping input
 * order. Only the DTO-bound collection methods first call cdtMapper.loadUserLogCache with the
 * still-empty target and the source. Single-object conversions copy the audit and user fields, the
 * messages through msgMessagesMapper, the description and one link to a GpxDACInpsinfoaggcauco
 * record, with CdtMapper hooks before and after the field copy.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggdett;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggcauco;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggdett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract mapper; each instance gets its two helper mappers from
 * the MapStruct factory when it is constructed.
 */
public class GpxInpsinfoaggdettMapperImpl extends GpxInpsinfoaggdettMapper {

    /**
     * Supplies proxy handling, user id conversion, related-record resolution and the user log
     * cache; being final, it is set once per mapper instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer towards the DTO,
     * toMsgDacContainer towards the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null stays null and an empty array gives an empty array; each element keeps its index, so
     * [a, null, c] becomes [toDTO(a), null, toDTO(c)] because the single toDTO returns null for a
     * null element.
     */
    @Override
    public GpxDTOInpsinfoaggdett[] toDTO(GpxDACInpsinfoaggdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsinfoaggdett[] gpxDTOInpsinfoaggdettTmp = new GpxDTOInpsinfoaggdett[dacs.length];
        // Called once with the empty result and the whole source before any element is converted,
        // so the per-element toCdtDTOUserLog calls in toDTO all run after it.
        cdtMapper.loadUserLogCache( gpxDTOInpsinfoaggdettTmp, dacs );
        // The for-each loop gives no position, so i counts from 0 to dacs.length - 1 and fills
        // every slot of the result.
        int i = 0;
        for ( GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett : dacs ) {
            gpxDTOInpsinfoaggdettTmp[i] = toDTO( gpxDACInpsinfoaggdett );
            i++;
        }

        return gpxDTOInpsinfoaggdettTmp;
    }

    /**
     * List form of the array conversion: same null rule and the same cache call, with results
     * appended in iteration order.
     */
    @Override
    public List<GpxDTOInpsinfoaggdett> toDTO(List<GpxDACInpsinfoaggdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsinfoaggdett> list = new ArrayList<GpxDTOInpsinfoaggdett>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett : dacs ) {
            list.add( toDTO( gpxDACInpsinfoaggdett ) );
        }

        return list;
    }

    /**
     * Array to list; presizing to dacs.length only avoids regrowth and does not cap how many
     * elements are added.
     */
    @Override
    public List<GpxDTOInpsinfoaggdett> toDTOList(GpxDACInpsinfoaggdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsinfoaggdett> list = new ArrayList<GpxDTOInpsinfoaggdett>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett : dacs ) {
            list.add( toDTO( gpxDACInpsinfoaggdett ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsinfoaggdett[] toDTOArray(List<GpxDACInpsinfoaggdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() before the loop, so the list must keep its size
        // while it is being converted.
        GpxDTOInpsinfoaggdett[] gpxDTOInpsinfoaggdettTmp = new GpxDTOInpsinfoaggdett[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsinfoaggdettTmp, dacs );
        int i = 0;
        for ( GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett : dacs ) {
            gpxDTOInpsinfoaggdettTmp[i] = toDTO( gpxDACInpsinfoaggdett );
            i++;
        }

        return gpxDTOInpsinfoaggdettTmp;
    }

    /**
     * Unlike the DTO-bound collection methods, the DAC direction makes no loadUserLogCache call;
     * each element goes straight to the single toDAC.
     */
    @Override
    public GpxDACInpsinfoaggdett[] toDAC(GpxDTOInpsinfoaggdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsinfoaggdett[] gpxDACInpsinfoaggdettTmp = new GpxDACInpsinfoaggdett[dtos.length];
        int i = 0;
        for ( GpxDTOInpsinfoaggdett gpxDTOInpsinfoaggdett : dtos ) {
            gpxDACInpsinfoaggdettTmp[i] = toDAC( gpxDTOInpsinfoaggdett );
            i++;
        }

        return gpxDACInpsinfoaggdettTmp;
    }

    /**
     * A null element yields a null entry in the result, since the single toDAC returns null for
     * it.
     */
    @Override
    public List<GpxDACInpsinfoaggdett> toDAC(List<GpxDTOInpsinfoaggdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsinfoaggdett> list = new ArrayList<GpxDACInpsinfoaggdett>( dtos.size() );
        for ( GpxDTOInpsinfoaggdett gpxDTOInpsinfoaggdett : dtos ) {
            list.add( toDAC( gpxDTOInpsinfoaggdett ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsinfoaggdett> toDACList(GpxDTOInpsinfoaggdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsinfoaggdett> list = new ArrayList<GpxDACInpsinfoaggdett>( dtos.length );
        for ( GpxDTOInpsinfoaggdett gpxDTOInpsinfoaggdett : dtos ) {
            list.add( toDAC( gpxDTOInpsinfoaggdett ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsinfoaggdett[] toDACArray(List<GpxDTOInpsinfoaggdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsinfoaggdett[] gpxDACInpsinfoaggdettTmp = new GpxDACInpsinfoaggdett[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsinfoaggdett gpxDTOInpsinfoaggdett : dtos ) {
            gpxDACInpsinfoaggdettTmp[i] = toDAC( gpxDTOInpsinfoaggdett );
            i++;
        }

        return gpxDACInpsinfoaggdettTmp;
    }

    /**
     * Writes the DTO's values into a dac the caller already holds instead of looking one up; a
     * null dto returns null and leaves dac untouched, while a non-null dto requires a non-null dac
     * because its setters are called directly.
     */
    @Override
    public GpxDACInpsinfoaggdett copyFieldsFromDtoToDac(GpxDTOInpsinfoaggdett dto, GpxDACInpsinfoaggdett dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages are converted with toMsgDacContainer rather than assigned directly.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's user references are turned into Long ids by cdtMapper.resolve; toDTO does the
        // reverse with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Plain copy of the update counter; the static resolveCountUpd call after the last setter
        // receives both objects, so anything it changes wins over this value.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDesIdentmucaus( dto.getDesIdentmucaus() );
        // The result of resolve is cast to GpxDACInpsinfoaggcauco before the setter accepts it.
        dac.setInpsinfoaggcauco( (GpxDACInpsinfoaggcauco) cdtMapper.resolve( dto.getInpsinfoaggcauco(), GpxDACInpsinfoaggcauco.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same dac instance that was passed in, so callers may use either reference.
        return dac;
    }

    /**
     * Builds a fresh DTO, but when resolveProxy returns a non-null object for it, that object is
     * returned as is and none of the fields below are copied.
     */
    @Override
    public GpxDTOInpsinfoaggdett toDTO(GpxDACInpsinfoaggdett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsinfoaggdett gpxDTOInpsinfoaggdett = new GpxDTOInpsinfoaggdett();
        GpxDTOInpsinfoaggdett target = (GpxDTOInpsinfoaggdett) cdtMapper.resolveProxy( gpxDTOInpsinfoaggdett, dac );
        // Early exit: the proxy result replaces the freshly built DTO, which is discarded.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsinfoaggdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsinfoaggdett.setCRUD( dac.getCRUD() );
        gpxDTOInpsinfoaggdett.setPkid( dac.getPkid() );
        gpxDTOInpsinfoaggdett.setDataIns( dac.getDataIns() );
        // Long user ids become user log entries; the collection methods load the user log cache
        // before this runs for each element.
        gpxDTOInpsinfoaggdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsinfoaggdett.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsinfoaggdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsinfoaggdett.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsinfoaggdett.setDesIdentmucaus( dac.getDesIdentmucaus() );
        // Static helper: the linked record is reduced to what toCdtDTOPkLite produces instead of
        // being mapped field by field.
        gpxDTOInpsinfoaggdett.setInpsinfoaggcauco( CdtMapper.toCdtDTOPkLite( dac.getInpsinfoaggcauco() ) );
        // Runs after every field is set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsinfoaggdett, dac );

        return gpxDTOInpsinfoaggdett;
    }

    /**
     * Starts from the instance cdtMapper.lookup returns for this DTO rather than a new object; its
     * setters are called without a null check, so lookup has to return an instance.
     */
    @Override
    public GpxDACInpsinfoaggdett toDAC(GpxDTOInpsinfoaggdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett = (GpxDACInpsinfoaggdett) cdtMapper.lookup( dto, GpxDACInpsinfoaggdett.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsinfoaggdett );
        // Same copy sequence as copyFieldsFromDtoToDac; a change to one field mapping must be
        // repeated in the other to keep both paths in step.
        gpxDACInpsinfoaggdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsinfoaggdett.setPkid( dto.getPkid() );
        gpxDACInpsinfoaggdett.setCRUD( dto.getCRUD() );
        gpxDACInpsinfoaggdett.setDataIns( dto.getDataIns() );
        gpxDACInpsinfoaggdett.setDataUpd( dto.getDataUpd() );
        gpxDACInpsinfoaggdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsinfoaggdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // As in copyFieldsFromDtoToDac, resolveCountUpd runs after this copy, so its result takes
        // precedence.
        gpxDACInpsinfoaggdett.setCountUpd( dto.getCountUpd() );
        gpxDACInpsinfoaggdett.setDesIdentmucaus( dto.getDesIdentmucaus() );
        gpxDACInpsinfoaggdett.setInpsinfoaggcauco( (GpxDACInpsinfoaggcauco) cdtMapper.resolve( dto.getInpsinfoaggcauco(), GpxDACInpsinfoaggcauco.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsinfoaggdett );

        return gpxDACInpsinfoaggdett;
    }
}
