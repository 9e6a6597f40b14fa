/*
 * Converts a person record tied to a bilprev reference between its data-access form (DAC) and its
 * transfer form (DTO), both ways, singly or in arrays and lists. It follows the same pattern as
 * GpxPersonaMapperImpl: references become lite keys in the DTO and are resolved back with
 * cdtMapper.resolve. The field set differs: bilprev is added, and cittadinanza, codLinguacom and
 * statocivile are absent. Batch methods only delegate to the single-object methods, and the DTO
 * batches first load a user-log cache.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACPersonabp and GpxDTOPersonabp (a person of a forecast budget); references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxPersonabpMapperImpl extends GpxPersonabpMapper {

    /**
     * Both helpers come from MapStruct's Mappers.getMapper when the instance is created, and every
     * method here uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * resolveProxy receives the new, empty DTO. A non-null result is returned directly and the
     * field copies are skipped. With a null result, the DTO is filled and then passed to
     * resolveToString.
     */
    @Override
    public GpxDTOPersonabp toDTO(GpxDACPersonabp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonabp gpxDTOPersonabp = new GpxDTOPersonabp();

        GpxDTOPersonabp target = cdtMapper.resolveProxy( gpxDTOPersonabp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersonabp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersonabp.setCRUD( dac.getCRUD() );
        gpxDTOPersonabp.setPkid( dac.getPkid() );
        gpxDTOPersonabp.setDataIns( dac.getDataIns() );
        // Users become user-log DTOs in this direction; toDAC turns them back into Long ids.
        gpxDTOPersonabp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersonabp.setDataUpd( dac.getDataUpd() );
        gpxDTOPersonabp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersonabp.setCountUpd( dac.getCountUpd() );
        // anagUnica, enteaz, tplinealav and bilprev are kept only as lite key references.
        // flgLineaanag is a plain value copied as is.
        gpxDTOPersonabp.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTOPersonabp.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOPersonabp.setFlgLineaanag( dac.getFlgLineaanag() );
        gpxDTOPersonabp.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        // bilprev is resolved back in toDAC to the fully qualified GpxDACBilprev class.
        gpxDTOPersonabp.setBilprev( CdtMapper.toCdtDTOPkLite( dac.getBilprev() ) );

        // Comes after every setter, so it works on the complete DTO and its source.
        CdtMapper.resolveToString( gpxDTOPersonabp, dac );

        return gpxDTOPersonabp;
    }

    /**
     * A null array returns null. loadUserLogCache gets the empty result array and every input
     * before the first conversion. Slot k then holds toDTO of element k; for example, inputs [a,
     * null] give [dto(a), null].
     */
    @Override
    public GpxDTOPersonabp[] toDTO(GpxDACPersonabp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersonabp[] gpxDTOPersonaTmp = new GpxDTOPersonabp[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOPersonaTmp, dacs );

        int i = 0;
        for ( GpxDACPersonabp gpxDACPersonabp : dacs ) {
            gpxDTOPersonaTmp[i] = toDTO( gpxDACPersonabp );
            i++;
        }

        return gpxDTOPersonaTmp;
    }

    /**
     * One cache call on the empty list, then toDTO per element, appended in input order.
     */
    @Override
    public List<GpxDTOPersonabp> toDTO(List<GpxDACPersonabp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersonabp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonabp gpxDACPersonabp : dacs ) {
            list.add( toDTO( gpxDACPersonabp ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list sized dacs.length. The cache is loaded before the adds.
     */
    @Override
    public List<GpxDTOPersonabp> toDTOList(GpxDACPersonabp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersonabp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonabp gpxDACPersonabp : dacs ) {
            list.add( toDTO( gpxDACPersonabp ) );
        }

        return list;
    }

    /**
     * Reads a list and returns an array of dacs.size() slots, filled in iteration order.
     */
    @Override
    public GpxDTOPersonabp[] toDTOArray(List<GpxDACPersonabp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersonabp[] gpxDTOPersonaTmp = new GpxDTOPersonabp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPersonaTmp, dacs );

        int i = 0;
        for ( GpxDACPersonabp gpxDACPersonabp : dacs ) {
            gpxDTOPersonaTmp[i] = toDTO( gpxDACPersonabp );
            i++;
        }

        return gpxDTOPersonaTmp;
    }

    /**
     * The DAC to fill comes from cdtMapper.lookup and is used with no null check. resolveFakeProxy
     * runs first, so the setters below overwrite any field it has already written.
     */
    @Override
    public GpxDACPersonabp toDAC(GpxDTOPersonabp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonabp gpxDACPersonabp = cdtMapper.lookup( dto, GpxDACPersonabp.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACPersonabp );

        gpxDACPersonabp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersonabp.setPkid( dto.getPkid() );
        gpxDACPersonabp.setCRUD( dto.getCRUD() );
        gpxDACPersonabp.setDataIns( dto.getDataIns() );
        gpxDACPersonabp.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve reduces the user-log DTOs to Long ids.
        gpxDACPersonabp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersonabp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersonabp.setCountUpd( dto.getCountUpd() );
        // Each lite reference is resolved into the DAC class given as the second argument.
        gpxDACPersonabp.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACPersonabp.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACPersonabp.setFlgLineaanag( dto.getFlgLineaanag() );
        gpxDACPersonabp.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        gpxDACPersonabp.setBilprev( cdtMapper.resolve( dto.getBilprev(), it.saga.pubblici.personale.dac.GpxDACBilprev.class ) );

        // Last step, after setCountUpd, so its assignment to the counter, if any, is the one that
        // stays.
        CdtMapper.resolveCountUpd( dto, gpxDACPersonabp );

        return gpxDACPersonabp;
    }

    /**
     * No user-log cache call in this direction. Each element runs through toDAC with its own
     * lookup, and null elements stay null.
     */
    @Override
    public GpxDACPersonabp[] toDAC(GpxDTOPersonabp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPersonabp[] gpxDACPersonaTmp = new GpxDACPersonabp[dtos.length];

        int i = 0;
        for ( GpxDTOPersonabp gpxDTOPersonabp : dtos ) {
            gpxDACPersonaTmp[i] = toDAC( gpxDTOPersonabp );
            i++;
        }

        return gpxDACPersonaTmp;
    }

    /**
     * Appends one toDAC result per element, keeping input order and size.
     */
    @Override
    public List<GpxDACPersonabp> toDAC(List<GpxDTOPersonabp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersonabp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOPersonabp gpxDTOPersonabp : dtos ) {
            list.add( toDAC( gpxDTOPersonabp ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list with capacity dtos.length.
     */
    @Override
    public List<GpxDACPersonabp> toDACList(GpxDTOPersonabp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersonabp> list = new ArrayList<>( dtos.length );
        for ( GpxDTOPersonabp gpxDTOPersonabp : dtos ) {
            list.add( toDAC( gpxDTOPersonabp ) );
        }

        return list;
    }

    /**
     * Reads a list and returns an equally sized array, filled in iteration order.
     */
    @Override
    public GpxDACPersonabp[] toDACArray(List<GpxDTOPersonabp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPersonabp[] gpxDACPersonaTmp = new GpxDACPersonabp[dtos.size()];

        int i = 0;
        for ( GpxDTOPersonabp gpxDTOPersonabp : dtos ) {
            gpxDACPersonaTmp[i] = toDAC( gpxDTOPersonabp );
            i++;
        }

        return gpxDACPersonaTmp;
    }

    /**
     * Writes the DTO's fields into the given dac instead of a looked-up one, with resolveFakeProxy
     * first and resolveCountUpd last. A null dto returns null and leaves dac as it was. Otherwise
     * the same dac object is returned.
     */
    @Override
    public GpxDACPersonabp copyFieldsFromDtoToDac(GpxDTOPersonabp dto, GpxDACPersonabp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setFlgLineaanag( dto.getFlgLineaanag() );
        dac.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        dac.setBilprev( cdtMapper.resolve( dto.getBilprev(), it.saga.pubblici.personale.dac.GpxDACBilprev.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
