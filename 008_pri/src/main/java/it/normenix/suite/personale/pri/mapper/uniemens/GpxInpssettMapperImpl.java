/*
 * Converts Inpssett records between their DAC and DTO forms, singly or in arrays and lists.
 * Collection methods return null for null input and otherwise convert element by element in input
 * order through the single-object toDTO or toDAC. The DTO-bound collection methods load the user
 * log cache once before the loop; the DAC-bound ones do not. Single conversions move the audit
 * fields, messages, a coverage code, a week quantity and a link to a GpxDACInpsdatiretr record,
 * with CdtMapper hooks around the plain copies.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpssett;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpssett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for the abstract GpxInpssettMapper; the helper mappers are final fields obtained
 * from the MapStruct factory.
 */
public class GpxInpssettMapperImpl extends GpxInpssettMapper {

    /**
     * Shared by every conversion in this class for proxies, lookups, user ids, linked records and
     * the user log cache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts messages between the DTO and DAC container forms.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null array returns null; otherwise the result has exactly dacs.length slots, each set from
     * the source element at the same index.
     */
    @Override
    public GpxDTOInpssett[] toDTO(GpxDACInpssett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpssett[] gpxDTOInpssettTmp = new GpxDTOInpssett[dacs.length];
        // One cache call for the whole batch, made before the loop so that each per-element
        // toCdtDTOUserLog runs after it.
        cdtMapper.loadUserLogCache( gpxDTOInpssettTmp, dacs );
        int i = 0;
        for ( GpxDACInpssett gpxDACInpssett : dacs ) {
            gpxDTOInpssettTmp[i] = toDTO( gpxDACInpssett );
            i++;
        }

        return gpxDTOInpssettTmp;
    }

    /**
     * List variant; order follows list iteration, and an empty list gives an empty result.
     */
    @Override
    public List<GpxDTOInpssett> toDTO(List<GpxDACInpssett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpssett> list = new ArrayList<GpxDTOInpssett>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpssett gpxDACInpssett : dacs ) {
            list.add( toDTO( gpxDACInpssett ) );
        }

        return list;
    }

    /**
     * Converts an array into a list presized to dacs.length, with the cache call made first.
     */
    @Override
    public List<GpxDTOInpssett> toDTOList(GpxDACInpssett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpssett> list = new ArrayList<GpxDTOInpssett>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpssett gpxDACInpssett : dacs ) {
            list.add( toDTO( gpxDACInpssett ) );
        }

        return list;
    }

    /**
     * The result array is sized from dacs.size() up front, so the list must keep its size during
     * the loop.
     */
    @Override
    public GpxDTOInpssett[] toDTOArray(List<GpxDACInpssett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpssett[] gpxDTOInpssettTmp = new GpxDTOInpssett[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpssettTmp, dacs );
        int i = 0;
        for ( GpxDACInpssett gpxDACInpssett : dacs ) {
            gpxDTOInpssettTmp[i] = toDTO( gpxDACInpssett );
            i++;
        }

        return gpxDTOInpssettTmp;
    }

    /**
     * No user log cache here, unlike the DTO-bound collection methods; each DTO is passed to the
     * single toDAC.
     */
    @Override
    public GpxDACInpssett[] toDAC(GpxDTOInpssett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpssett[] gpxDACInpssettTmp = new GpxDACInpssett[dtos.length];
        int i = 0;
        for ( GpxDTOInpssett gpxDTOInpssett : dtos ) {
            gpxDACInpssettTmp[i] = toDAC( gpxDTOInpssett );
            i++;
        }

        return gpxDACInpssettTmp;
    }

    /**
     * A null list returns null; a null element produces a null entry because toDAC returns null
     * for it.
     */
    @Override
    public List<GpxDACInpssett> toDAC(List<GpxDTOInpssett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpssett> list = new ArrayList<GpxDACInpssett>( dtos.size() );
        for ( GpxDTOInpssett gpxDTOInpssett : dtos ) {
            list.add( toDAC( gpxDTOInpssett ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpssett> toDACList(GpxDTOInpssett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpssett> list = new ArrayList<GpxDACInpssett>( dtos.length );
        for ( GpxDTOInpssett gpxDTOInpssett : dtos ) {
            list.add( toDAC( gpxDTOInpssett ) );
        }

        return list;
    }

    /**
     * Index i places each converted DAC at its list position, e.g. element 2 of the list lands in
     * slot 2.
     */
    @Override
    public GpxDACInpssett[] toDACArray(List<GpxDTOInpssett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpssett[] gpxDACInpssettTmp = new GpxDACInpssett[dtos.size()];
        int i = 0;
        for ( GpxDTOInpssett gpxDTOInpssett : dtos ) {
            gpxDACInpssettTmp[i] = toDAC( gpxDTOInpssett );
            i++;
        }

        return gpxDACInpssettTmp;
    }

    /**
     * Fills a dac supplied by the caller; a null dto returns null without touching dac, and for a
     * non-null dto the dac must be non-null since its setters are called directly.
     */
    @Override
    public GpxDACInpssett copyFieldsFromDtoToDac(GpxDTOInpssett dto, GpxDACInpssett dac) throws WebException {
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
        // cdtMapper.resolve turns the DTO user references into Long ids, the reverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied unchanged here, but resolveCountUpd after the last setter runs later with both
        // objects, so anything it writes wins.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTpcopertura( dto.getCodTpcopertura() );
        dac.setQtaSettimana( dto.getQtaSettimana() );
        // The linked record is resolved by class and narrowed to GpxDACInpsdatiretr by the cast.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the caller's own dac instance.
        return dac;
    }

    /**
     * Returns whatever resolveProxy gives for the new DTO when that is non-null; only otherwise
     * are the fields copied one by one.
     */
    @Override
    public GpxDTOInpssett toDTO(GpxDACInpssett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Built before the proxy check because resolveProxy receives it along with the dac.
        GpxDTOInpssett gpxDTOInpssett = new GpxDTOInpssett();
        GpxDTOInpssett target = (GpxDTOInpssett) cdtMapper.resolveProxy( gpxDTOInpssett, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpssett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpssett.setCRUD( dac.getCRUD() );
        gpxDTOInpssett.setPkid( dac.getPkid() );
        gpxDTOInpssett.setDataIns( dac.getDataIns() );
        // The collection methods call loadUserLogCache before this runs for each element.
        gpxDTOInpssett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpssett.setDataUpd( dac.getDataUpd() );
        gpxDTOInpssett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpssett.setCountUpd( dac.getCountUpd() );
        gpxDTOInpssett.setCodTpcopertura( dac.getCodTpcopertura() );
        gpxDTOInpssett.setQtaSettimana( dac.getQtaSettimana() );
        // The linked record is reduced with the static toCdtDTOPkLite rather than mapped in full.
        gpxDTOInpssett.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Placed after all setters so that it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpssett, dac );

        return gpxDTOInpssett;
    }

    @Override
    public GpxDACInpssett toDAC(GpxDTOInpssett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Uses the object cdtMapper.lookup returns for the DTO, cast to GpxDACInpssett; it is used
        // without a null check, so lookup must supply an instance.
        GpxDACInpssett gpxDACInpssett = (GpxDACInpssett) cdtMapper.lookup( dto, GpxDACInpssett.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpssett );
        // Field copy identical to copyFieldsFromDtoToDac; a field added to one must be added to
        // the other.
        gpxDACInpssett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpssett.setPkid( dto.getPkid() );
        gpxDACInpssett.setCRUD( dto.getCRUD() );
        gpxDACInpssett.setDataIns( dto.getDataIns() );
        gpxDACInpssett.setDataUpd( dto.getDataUpd() );
        gpxDACInpssett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpssett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpssett.setCountUpd( dto.getCountUpd() );
        gpxDACInpssett.setCodTpcopertura( dto.getCodTpcopertura() );
        gpxDACInpssett.setQtaSettimana( dto.getQtaSettimana() );
        gpxDACInpssett.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpssett );

        return gpxDACInpssett;
    }
}
