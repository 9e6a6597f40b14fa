/*
 * Converts forecast-budget events between GpxDACEventopersbp and GpxDTOEventopersCustombp, singly
 * or in arrays and lists. The period collection is handled by GpxPerevpersbpMapper in both
 * directions. The single-object toDTO and toDAC carry all field rules; the batch methods
 * null-check, size the result and convert element by element in order, and each DTO batch calls
 * loadUserLogCache once before its loop. The raplav and raplavcompute relations map to raplavlite
 * and raplavlitecompute on the DTO. toDAC fills the object returned by cdtMapper.lookup after
 * passing it through resolveFakeProxy.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACEventopersbp and GpxDTOEventopersCustombp (an event of a forecast budget with its periods, through GpxPerevpersbpMapper); the relationships it belongs to and counts on are the DTO's raplavlite and raplavlitecompute. */
public class GpxEventopersbpMapperCustomImpl extends GpxEventopersbpMapperCustom {

    /**
     * Mappers.getMapper finds each implementation by MapStruct's naming rule; all three mappers
     * live as long as this object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Owns the conversion of listaPeriodiEvass, so changes to period fields belong there.
     */
    private final GpxPerevpersbpMapper gpxPerevpersbpMapper = Mappers.getMapper( GpxPerevpersbpMapper.class );

    @Override
    public GpxDTOEventopersCustombp toDTO(GpxDACEventopersbp dac) throws WebException {
        // Null in gives null out, so batches keep a null slot at the same position.
        if ( dac == null ) {
            return null;
        }

        GpxDTOEventopersCustombp gpxDTOEventopersCustombp = new GpxDTOEventopersCustombp();

        // When resolveProxy answers with an object, that object is returned untouched. None of the
        // copies below run on that path, including the periods.
        GpxDTOEventopersCustombp target = cdtMapper.resolveProxy( gpxDTOEventopersCustombp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOEventopersCustombp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOEventopersCustombp.setCRUD( dac.getCRUD() );
        gpxDTOEventopersCustombp.setPkid( dac.getPkid() );
        gpxDTOEventopersCustombp.setDataIns( dac.getDataIns() );
        // User ids are wrapped as CdtDTOUserLog; toDAC unwraps them back to Long through
        // cdtMapper.resolve.
        gpxDTOEventopersCustombp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOEventopersCustombp.setDataUpd( dac.getDataUpd() );
        gpxDTOEventopersCustombp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOEventopersCustombp.setCountUpd( dac.getCountUpd() );
        // Each relation is reduced to a lite key DTO by the static toCdtDTOPkLite: raplav goes to
        // raplavlite and raplavcompute to raplavlitecompute. There is no elabfinecomp relation in
        // this variant.
        gpxDTOEventopersCustombp.setRaplavlite( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        gpxDTOEventopersCustombp.setRaplavlitecompute( CdtMapper.toCdtDTOPkLite( dac.getRaplavcompute() ) );
        // Periods are delegated to gpxPerevpersbpMapper's collection toDTO.
        gpxDTOEventopersCustombp.setListaPeriodiEvass( gpxPerevpersbpMapper.toDTO( dac.getListaPeriodiEvass() ) );

        // Runs after all fields, periods included, are set.
        CdtMapper.resolveToString( gpxDTOEventopersCustombp, dac );

        return gpxDTOEventopersCustombp;
    }

    @Override
    public GpxDTOEventopersCustombp[] toDTO(GpxDACEventopersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEventopersCustombp[] gpxDTOEventopersCustombpTmp = new GpxDTOEventopersCustombp[dacs.length];
        // One call per batch with the empty target and the whole source, made before any element
        // is converted. Example: a list of three sources yields three DTOs in the same positions.
        cdtMapper.loadUserLogCache( gpxDTOEventopersCustombpTmp, dacs );

        int i = 0;
        for ( GpxDACEventopersbp gpxDACEventopersbp : dacs ) {
            gpxDTOEventopersCustombpTmp[i] = toDTO( gpxDACEventopersbp );
            i++;
        }

        return gpxDTOEventopersCustombpTmp;
    }

    @Override
    public List<GpxDTOEventopersCustombp> toDTO(List<GpxDACEventopersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // An empty source list yields an empty result list, not null.
        List<GpxDTOEventopersCustombp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEventopersbp gpxDACEventopersbp : dacs ) {
            list.add( toDTO( gpxDACEventopersbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOEventopersCustombp> toDTOList(GpxDACEventopersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOEventopersCustombp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEventopersbp gpxDACEventopersbp : dacs ) {
            list.add( toDTO( gpxDACEventopersbp ) );
        }

        return list;
    }

    @Override
    public GpxDTOEventopersCustombp[] toDTOArray(List<GpxDACEventopersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEventopersCustombp[] gpxDTOEventopersCustombpTmp = new GpxDTOEventopersCustombp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOEventopersCustombpTmp, dacs );

        int i = 0;
        for ( GpxDACEventopersbp gpxDACEventopersbp : dacs ) {
            gpxDTOEventopersCustombpTmp[i] = toDTO( gpxDACEventopersbp );
            i++;
        }

        return gpxDTOEventopersCustombpTmp;
    }

    @Override
    public GpxDACEventopersbp toDAC(GpxDTOEventopersCustombp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup with the DTO and GpxDACEventopersbp.class;
        // every setter below assumes it is not null.
        GpxDACEventopersbp gpxDACEventopersbp = cdtMapper.lookup( dto, GpxDACEventopersbp.class );

        // Placed before the copies, so the field assignments below can overwrite anything it sets.
        cdtMapper.resolveFakeProxy( dto, gpxDACEventopersbp );

        gpxDACEventopersbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACEventopersbp.setPkid( dto.getPkid() );
        gpxDACEventopersbp.setCRUD( dto.getCRUD() );
        gpxDACEventopersbp.setDataIns( dto.getDataIns() );
        gpxDACEventopersbp.setDataUpd( dto.getDataUpd() );
        gpxDACEventopersbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACEventopersbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACEventopersbp.setCountUpd( dto.getCountUpd() );
        // Both lite relations resolve to GpxDACRaplavbp, the budget counterpart of the class used
        // in the non-budget event mapper.
        gpxDACEventopersbp.setRaplav( cdtMapper.resolve( dto.getRaplavlite(), GpxDACRaplavbp.class ) );
        gpxDACEventopersbp.setRaplavcompute( cdtMapper.resolve( dto.getRaplavlitecompute(), GpxDACRaplavbp.class ) );
        // The setter replaces the looked-up DAC's period list with the one converted by
        // gpxPerevpersbpMapper.toDAC.
        gpxDACEventopersbp.setListaPeriodiEvass( gpxPerevpersbpMapper.toDAC( dto.getListaPeriodiEvass() ) );

        // Last step, so nothing above overwrites what it sets on the DAC.
        CdtMapper.resolveCountUpd( dto, gpxDACEventopersbp );

        return gpxDACEventopersbp;
    }

    @Override
    public GpxDACEventopersbp[] toDAC(GpxDTOEventopersCustombp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache call in the DAC batches; each element is converted by toDAC in order,
        // and null elements stay null.
        GpxDACEventopersbp[] gpxDACEventopersbpTmp = new GpxDACEventopersbp[dtos.length];

        int i = 0;
        for ( GpxDTOEventopersCustombp gpxDTOEventopersCustombp : dtos ) {
            gpxDACEventopersbpTmp[i] = toDAC( gpxDTOEventopersCustombp );
            i++;
        }

        return gpxDACEventopersbpTmp;
    }

    @Override
    public List<GpxDACEventopersbp> toDAC(List<GpxDTOEventopersCustombp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEventopersbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOEventopersCustombp gpxDTOEventopersCustombp : dtos ) {
            list.add( toDAC( gpxDTOEventopersCustombp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACEventopersbp> toDACList(GpxDTOEventopersCustombp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEventopersbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTOEventopersCustombp gpxDTOEventopersCustombp : dtos ) {
            list.add( toDAC( gpxDTOEventopersCustombp ) );
        }

        return list;
    }

    @Override
    public GpxDACEventopersbp[] toDACArray(List<GpxDTOEventopersCustombp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACEventopersbp[] gpxDACEventopersbpTmp = new GpxDACEventopersbp[dtos.size()];

        int i = 0;
        for ( GpxDTOEventopersCustombp gpxDTOEventopersCustombp : dtos ) {
            gpxDACEventopersbpTmp[i] = toDAC( gpxDTOEventopersCustombp );
            i++;
        }

        return gpxDACEventopersbpTmp;
    }

    /**
     * Repeats the toDAC copies into a DAC supplied by the caller, without a lookup. A null dto
     * returns null and leaves dac untouched; a non-null dto needs a non-null dac.
     */
    @Override
    public GpxDACEventopersbp copyFieldsFromDtoToDac(GpxDTOEventopersCustombp dto, GpxDACEventopersbp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Called before any field is written, as in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplavlite(), GpxDACRaplavbp.class ) );
        dac.setRaplavcompute( cdtMapper.resolve( dto.getRaplavlitecompute(), GpxDACRaplavbp.class ) );
        dac.setListaPeriodiEvass( gpxPerevpersbpMapper.toDAC( dto.getListaPeriodiEvass() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
