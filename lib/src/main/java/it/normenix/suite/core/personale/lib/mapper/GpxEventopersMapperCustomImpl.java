/*
 * Converts events between GpxDACEventopers and GpxDTOEventopersCustom, singly or in arrays and
 * lists. The event's period collection goes through GpxPerevpersMapper in both directions. The
 * single-object toDTO and toDAC hold all field rules; the batch methods only null-check, size the
 * result and call them in order, and each DTO batch first makes one cdtMapper.loadUserLogCache
 * call. The relations raplav and raplavcompute appear on the DTO as raplavlite and
 * raplavlitecompute, as declared on GpxEventopersMapperCustom. toDAC does not construct its
 * target: it takes it from cdtMapper.lookup and hands it to resolveFakeProxy before copying.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACEventopers and GpxDTOEventopersCustom (an event with its periods, through GpxPerevpersMapper); the relationships it belongs to and counts on are the DTO's raplavlite and raplavlitecompute. */
public class GpxEventopersMapperCustomImpl extends GpxEventopersMapperCustom {

    /**
     * MapStruct's Mappers.getMapper finds each implementation by its naming rule. The three
     * mappers are created with this object and shared by every conversion in it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts listaPeriodiEvass in both directions, so the rules for periods live in that mapper,
     * not here.
     */
    private final GpxPerevpersMapper gpxPerevpersMapper = Mappers.getMapper( GpxPerevpersMapper.class );

    @Override
    public GpxDTOEventopersCustom toDTO(GpxDACEventopers dac) throws WebException {
        // Null in gives null out; inside a batch it becomes a null slot.
        if ( dac == null ) {
            return null;
        }

        GpxDTOEventopersCustom gpxDTOEventopersCustom = new GpxDTOEventopersCustom();

        // If resolveProxy returns an object, that object is the result as it stands. No field
        // below is copied on that path, including the period list.
        GpxDTOEventopersCustom target = cdtMapper.resolveProxy( gpxDTOEventopersCustom, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOEventopersCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOEventopersCustom.setCRUD( dac.getCRUD() );
        gpxDTOEventopersCustom.setPkid( dac.getPkid() );
        gpxDTOEventopersCustom.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog here and go back to Long in toDAC.
        gpxDTOEventopersCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOEventopersCustom.setDataUpd( dac.getDataUpd() );
        gpxDTOEventopersCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOEventopersCustom.setCountUpd( dac.getCountUpd() );
        // The static toCdtDTOPkLite reduces each relation to a lite key DTO. The DAC's raplav
        // fills raplavlite and raplavcompute fills raplavlitecompute, following the renaming
        // declared on the abstract mapper.
        gpxDTOEventopersCustom.setRaplavlite( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        gpxDTOEventopersCustom.setRaplavlitecompute( CdtMapper.toCdtDTOPkLite( dac.getRaplavcompute() ) );
        gpxDTOEventopersCustom.setElabfinecomp( CdtMapper.toCdtDTOPkLite( dac.getElabfinecomp() ) );
        // The nested periods go through gpxPerevpersMapper's collection toDTO, not through this
        // class.
        gpxDTOEventopersCustom.setListaPeriodiEvass( gpxPerevpersMapper.toDTO( dac.getListaPeriodiEvass() ) );

        // Runs last, so it sees every field, periods included.
        CdtMapper.resolveToString( gpxDTOEventopersCustom, dac );

        return gpxDTOEventopersCustom;
    }

    @Override
    public GpxDTOEventopersCustom[] toDTO(GpxDACEventopers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEventopersCustom[] gpxDTOEventopersCustomTmp = new GpxDTOEventopersCustom[dacs.length];
        // Called once per batch, with the empty target and the whole source, before any element is
        // converted, so it must stay ahead of the loop. Example: an array of two sources gives an
        // array of two DTOs in the same order.
        cdtMapper.loadUserLogCache( gpxDTOEventopersCustomTmp, dacs );

        int i = 0;
        for ( GpxDACEventopers gpxDACEventopers : dacs ) {
            gpxDTOEventopersCustomTmp[i] = toDTO( gpxDACEventopers );
            i++;
        }

        return gpxDTOEventopersCustomTmp;
    }

    @Override
    public List<GpxDTOEventopersCustom> toDTO(List<GpxDACEventopers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity comes from the source size; an empty list gives an empty list.
        List<GpxDTOEventopersCustom> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEventopers gpxDACEventopers : dacs ) {
            list.add( toDTO( gpxDACEventopers ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOEventopersCustom> toDTOList(GpxDACEventopers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOEventopersCustom> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEventopers gpxDACEventopers : dacs ) {
            list.add( toDTO( gpxDACEventopers ) );
        }

        return list;
    }

    @Override
    public GpxDTOEventopersCustom[] toDTOArray(List<GpxDACEventopers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEventopersCustom[] gpxDTOEventopersCustomTmp = new GpxDTOEventopersCustom[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOEventopersCustomTmp, dacs );

        int i = 0;
        for ( GpxDACEventopers gpxDACEventopers : dacs ) {
            gpxDTOEventopersCustomTmp[i] = toDTO( gpxDACEventopers );
            i++;
        }

        return gpxDTOEventopersCustomTmp;
    }

    @Override
    public GpxDACEventopers toDAC(GpxDTOEventopersCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill comes from cdtMapper.lookup, keyed by the DTO and the DAC class, not
        // from a constructor. The setters below assume lookup returns an object.
        GpxDACEventopers gpxDACEventopers = cdtMapper.lookup( dto, GpxDACEventopers.class );

        // Runs before the copies, so anything it sets on the DAC can be overwritten by the field
        // assignments that follow.
        cdtMapper.resolveFakeProxy( dto, gpxDACEventopers );

        gpxDACEventopers.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACEventopers.setPkid( dto.getPkid() );
        gpxDACEventopers.setCRUD( dto.getCRUD() );
        gpxDACEventopers.setDataIns( dto.getDataIns() );
        gpxDACEventopers.setDataUpd( dto.getDataUpd() );
        gpxDACEventopers.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACEventopers.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACEventopers.setCountUpd( dto.getCountUpd() );
        // Both lite relations resolve to GpxDACRaplav, and elabfinecomp resolves to GpxDACElab.
        // This reverses the toCdtDTOPkLite calls in toDTO.
        gpxDACEventopers.setRaplav( cdtMapper.resolve( dto.getRaplavlite(), GpxDACRaplav.class ) );
        gpxDACEventopers.setRaplavcompute( cdtMapper.resolve( dto.getRaplavlitecompute(), GpxDACRaplav.class ) );
        gpxDACEventopers.setElabfinecomp( cdtMapper.resolve( dto.getElabfinecomp(), GpxDACElab.class ) );
        // The periods are converted back by gpxPerevpersMapper.toDAC, and the setter replaces
        // whatever list the looked-up DAC held.
        gpxDACEventopers.setListaPeriodiEvass( gpxPerevpersMapper.toDAC( dto.getListaPeriodiEvass() ) );

        // Last step, so its effect on the DAC is not overwritten by the countUpd copy.
        CdtMapper.resolveCountUpd( dto, gpxDACEventopers );

        return gpxDACEventopers;
    }

    @Override
    public GpxDACEventopers[] toDAC(GpxDTOEventopersCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC batches make no user-log cache call; each element goes through toDAC, which does
        // its own lookup.
        GpxDACEventopers[] gpxDACEventopersTmp = new GpxDACEventopers[dtos.length];

        int i = 0;
        for ( GpxDTOEventopersCustom gpxDTOEventopersCustom : dtos ) {
            gpxDACEventopersTmp[i] = toDAC( gpxDTOEventopersCustom );
            i++;
        }

        return gpxDACEventopersTmp;
    }

    @Override
    public List<GpxDACEventopers> toDAC(List<GpxDTOEventopersCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEventopers> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOEventopersCustom gpxDTOEventopersCustom : dtos ) {
            list.add( toDAC( gpxDTOEventopersCustom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACEventopers> toDACList(GpxDTOEventopersCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEventopers> list = new ArrayList<>( dtos.length );
        for ( GpxDTOEventopersCustom gpxDTOEventopersCustom : dtos ) {
            list.add( toDAC( gpxDTOEventopersCustom ) );
        }

        return list;
    }

    @Override
    public GpxDACEventopers[] toDACArray(List<GpxDTOEventopersCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACEventopers[] gpxDACEventopersTmp = new GpxDACEventopers[dtos.size()];

        int i = 0;
        for ( GpxDTOEventopersCustom gpxDTOEventopersCustom : dtos ) {
            gpxDACEventopersTmp[i] = toDAC( gpxDTOEventopersCustom );
            i++;
        }

        return gpxDACEventopersTmp;
    }

    /**
     * Same copies as toDAC, but into a DAC the caller supplies, with no lookup. A null dto returns
     * null and leaves dac untouched; otherwise dac must not be null.
     */
    @Override
    public GpxDACEventopers copyFieldsFromDtoToDac(GpxDTOEventopersCustom dto, GpxDACEventopers dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Called before any field is written, in the same order as in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplavlite(), GpxDACRaplav.class ) );
        dac.setRaplavcompute( cdtMapper.resolve( dto.getRaplavlitecompute(), GpxDACRaplav.class ) );
        dac.setElabfinecomp( cdtMapper.resolve( dto.getElabfinecomp(), GpxDACElab.class ) );
        dac.setListaPeriodiEvass( gpxPerevpersMapper.toDAC( dto.getListaPeriodiEvass() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
