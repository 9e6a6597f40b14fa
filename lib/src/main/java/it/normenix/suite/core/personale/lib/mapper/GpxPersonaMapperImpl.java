/*
 * Converts a person record between its data-access form (DAC) and its transfer form (DTO), both
 * ways, for single objects, arrays and lists. Five references (anagUnica, enteaz, tplinealav,
 * cittadinanza, statocivile) are carried in the DTO only as lite key references and resolved back
 * into their DAC classes by cdtMapper.resolve. No nested object is converted in full. Batch
 * methods only iterate and delegate to the single-object methods. Before each DTO batch they make
 * one user-log cache call.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACPersona and GpxDTOPersona; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxPersonaMapperImpl extends GpxPersonaMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this instance is built. Every conversion
     * method here shares these two helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The empty DTO goes to resolveProxy first. If that returns an object, the object is the
     * result and none of the fields below are copied. Otherwise the DTO is filled from the DAC and
     * passed through resolveToString.
     */
    @Override
    public GpxDTOPersona toDTO(GpxDACPersona dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersona gpxDTOPersona = new GpxDTOPersona();

        GpxDTOPersona target = cdtMapper.resolveProxy( gpxDTOPersona, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersona.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersona.setCRUD( dac.getCRUD() );
        gpxDTOPersona.setPkid( dac.getPkid() );
        gpxDTOPersona.setDataIns( dac.getDataIns() );
        // Insert and update users become user-log DTOs here; toDAC reduces them back to Long ids.
        gpxDTOPersona.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersona.setDataUpd( dac.getDataUpd() );
        gpxDTOPersona.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersona.setCountUpd( dac.getCountUpd() );
        // Each linked record becomes a lite key reference. toDAC maps it back to its own class,
        // for example cittadinanza to TerDACStati and statocivile to AnaDACStatoCivile.
        gpxDTOPersona.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTOPersona.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // flgLineaanag and codLinguacom are plain values and pass through unchanged in both
        // directions.
        gpxDTOPersona.setFlgLineaanag( dac.getFlgLineaanag() );
        gpxDTOPersona.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        gpxDTOPersona.setCittadinanza( CdtMapper.toCdtDTOPkLite( dac.getCittadinanza() ) );
        gpxDTOPersona.setCodLinguacom( dac.getCodLinguacom() );
        gpxDTOPersona.setStatocivile( CdtMapper.toCdtDTOPkLite( dac.getStatocivile() ) );

        // Placed after all setters so that it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOPersona, dac );

        return gpxDTOPersona;
    }

    /**
     * Input is null: the result is null. Input is empty: the result is an empty array, though
     * loadUserLogCache is still called. loadUserLogCache receives the unfilled result array and
     * all inputs before the loop. Each slot then gets toDTO of the matching element, so a null
     * element yields a null slot.
     */
    @Override
    public GpxDTOPersona[] toDTO(GpxDACPersona[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersona[] gpxDTOPersonaTmp = new GpxDTOPersona[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOPersonaTmp, dacs );

        int i = 0;
        for ( GpxDACPersona gpxDACPersona : dacs ) {
            gpxDTOPersonaTmp[i] = toDTO( gpxDACPersona );
            i++;
        }

        return gpxDTOPersonaTmp;
    }

    /**
     * Same steps as the array form: one cache call on the empty list, then one toDTO per element
     * appended in input order.
     */
    @Override
    public List<GpxDTOPersona> toDTO(List<GpxDACPersona> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersona> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersona gpxDACPersona : dacs ) {
            list.add( toDTO( gpxDACPersona ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list. The capacity equals dacs.length, and the cache is loaded
     * before the first add.
     */
    @Override
    public List<GpxDTOPersona> toDTOList(GpxDACPersona[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersona> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersona gpxDACPersona : dacs ) {
            list.add( toDTO( gpxDACPersona ) );
        }

        return list;
    }

    /**
     * Reads a list and returns an array of dacs.size() slots. The index i follows iteration order.
     */
    @Override
    public GpxDTOPersona[] toDTOArray(List<GpxDACPersona> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersona[] gpxDTOPersonaTmp = new GpxDTOPersona[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPersonaTmp, dacs );

        int i = 0;
        for ( GpxDACPersona gpxDACPersona : dacs ) {
            gpxDTOPersonaTmp[i] = toDTO( gpxDACPersona );
            i++;
        }

        return gpxDTOPersonaTmp;
    }

    /**
     * cdtMapper.lookup supplies the DAC to fill, and its setters are called right away, so it must
     * not return null. resolveFakeProxy runs first, and any field it touches is then overwritten
     * by the copies below.
     */
    @Override
    public GpxDACPersona toDAC(GpxDTOPersona dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersona gpxDACPersona = cdtMapper.lookup( dto, GpxDACPersona.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACPersona );

        gpxDACPersona.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersona.setPkid( dto.getPkid() );
        gpxDACPersona.setCRUD( dto.getCRUD() );
        gpxDACPersona.setDataIns( dto.getDataIns() );
        gpxDACPersona.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are turned back into Long ids by cdtMapper.resolve.
        gpxDACPersona.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersona.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersona.setCountUpd( dto.getCountUpd() );
        // Each lite reference is resolved into the concrete DAC class named as the second
        // argument.
        gpxDACPersona.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACPersona.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACPersona.setFlgLineaanag( dto.getFlgLineaanag() );
        gpxDACPersona.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        gpxDACPersona.setCittadinanza( cdtMapper.resolve( dto.getCittadinanza(), TerDACStati.class ) );
        gpxDACPersona.setCodLinguacom( dto.getCodLinguacom() );
        gpxDACPersona.setStatocivile( cdtMapper.resolve( dto.getStatocivile(), AnaDACStatoCivile.class ) );

        // Runs after setCountUpd, so whatever it assigns to the counter wins over the copied
        // value.
        CdtMapper.resolveCountUpd( dto, gpxDACPersona );

        return gpxDACPersona;
    }

    /**
     * No user-log cache call happens in the DTO-to-DAC direction. Every element gets its own
     * toDAC, and therefore its own lookup; a null element stays null.
     */
    @Override
    public GpxDACPersona[] toDAC(GpxDTOPersona[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPersona[] gpxDACPersonaTmp = new GpxDACPersona[dtos.length];

        int i = 0;
        for ( GpxDTOPersona gpxDTOPersona : dtos ) {
            gpxDACPersonaTmp[i] = toDAC( gpxDTOPersona );
            i++;
        }

        return gpxDACPersonaTmp;
    }

    /**
     * Each toDAC result is appended in input order, so the output size equals the input size.
     */
    @Override
    public List<GpxDACPersona> toDAC(List<GpxDTOPersona> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersona> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOPersona gpxDTOPersona : dtos ) {
            list.add( toDAC( gpxDTOPersona ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list with capacity dtos.length.
     */
    @Override
    public List<GpxDACPersona> toDACList(GpxDTOPersona[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersona> list = new ArrayList<>( dtos.length );
        for ( GpxDTOPersona gpxDTOPersona : dtos ) {
            list.add( toDAC( gpxDTOPersona ) );
        }

        return list;
    }

    /**
     * Reads a list and returns a same-sized array, filled in iteration order.
     */
    @Override
    public GpxDACPersona[] toDACArray(List<GpxDTOPersona> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPersona[] gpxDACPersonaTmp = new GpxDACPersona[dtos.size()];

        int i = 0;
        for ( GpxDTOPersona gpxDTOPersona : dtos ) {
            gpxDACPersonaTmp[i] = toDAC( gpxDTOPersona );
            i++;
        }

        return gpxDACPersonaTmp;
    }

    /**
     * Same copy steps as toDAC, but onto the caller's dac instead of a looked-up one. A null dto
     * makes it return null without changing dac. Otherwise it returns that same dac, with
     * resolveCountUpd applied last.
     */
    @Override
    public GpxDACPersona copyFieldsFromDtoToDac(GpxDTOPersona dto, GpxDACPersona dac) throws WebException {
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
        dac.setCittadinanza( cdtMapper.resolve( dto.getCittadinanza(), TerDACStati.class ) );
        dac.setCodLinguacom( dto.getCodLinguacom() );
        dac.setStatocivile( cdtMapper.resolve( dto.getStatocivile(), AnaDACStatoCivile.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
