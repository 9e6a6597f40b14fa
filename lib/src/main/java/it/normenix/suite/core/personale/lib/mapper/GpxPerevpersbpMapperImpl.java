/*
 * Converts a period record between its data-access form (DAC) and its transfer form (DTO), in both
 * directions, for single objects, arrays and lists. Each batch method only loops and hands each
 * element to the single-object toDTO or toDAC, so the field rules live in three methods: toDTO,
 * toDAC and copyFieldsFromDtoToDac. The three helper fields are shared by all of these methods.
 * The justification is the one nested object converted in full, through GpxGiustifMapper. The
 * event travels only as a lite key reference in the DTO and is resolved back into a
 * GpxDACEventopersbp on the way in.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACPerevpersbp and GpxDTOPerevpersbp (a period of an event of a forecast budget); the justification goes through GpxGiustifMapper (and as a reference, giustifLite), references and user logs through CdtMapper. */
public class GpxPerevpersbpMapperImpl extends GpxPerevpersbpMapper {

    /**
     * MapStruct's Mappers.getMapper returns the generated implementation of each helper type; they
     * are created with this instance rather than injected, and every method below uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxGiustifMapper gpxGiustifMapper = Mappers.getMapper( GpxGiustifMapper.class );

    /**
     * A fresh DTO is offered to resolveProxy before any field is set. A non-null answer is
     * returned as it is, so every copy below is skipped, including messages and the
     * resolveToString step. Only a null answer leads to the full field copy.
     */
    @Override
    public GpxDTOPerevpersbp toDTO(GpxDACPerevpersbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerevpersbp gpxDTOPerevpersbp = new GpxDTOPerevpersbp();

        GpxDTOPerevpersbp target = cdtMapper.resolveProxy( gpxDTOPerevpersbp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerevpersbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerevpersbp.setCRUD( dac.getCRUD() );
        gpxDTOPerevpersbp.setPkid( dac.getPkid() );
        gpxDTOPerevpersbp.setDataIns( dac.getDataIns() );
        gpxDTOPerevpersbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerevpersbp.setDataUpd( dac.getDataUpd() );
        gpxDTOPerevpersbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerevpersbp.setCountUpd( dac.getCountUpd() );
        // The event is reduced to a lite key reference; toDAC turns it back into a
        // GpxDACEventopersbp through cdtMapper.resolve.
        gpxDTOPerevpersbp.setEventopers( CdtMapper.toCdtDTOPkLite( dac.getEventopers() ) );
        // giustif is filled twice from the same source: here in full through GpxGiustifMapper, and
        // on the next line as a lite reference in giustifLite. toDAC reads only giustif, so
        // giustifLite never reaches the DAC.
        gpxDTOPerevpersbp.setGiustif( gpxGiustifMapper.toDTO( dac.getGiustif() ) );
        gpxDTOPerevpersbp.setGiustifLite( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        gpxDTOPerevpersbp.setDtaInizioper( dac.getDtaInizioper() );
        gpxDTOPerevpersbp.setDtaFineper( dac.getDtaFineper() );
        gpxDTOPerevpersbp.setCodStatoperev( dac.getCodStatoperev() );

        // Runs after every field is set, so it receives the complete DTO together with its source.
        CdtMapper.resolveToString( gpxDTOPerevpersbp, dac );

        return gpxDTOPerevpersbp;
    }

    /**
     * loadUserLogCache is called once, with the still-empty result array and the whole input,
     * before any element is converted. A null array gives null and an empty one gives an empty
     * array. Null elements stay null because toDTO(null) returns null; for example, three inputs
     * with the middle one null give [dto, null, dto].
     */
    @Override
    public GpxDTOPerevpersbp[] toDTO(GpxDACPerevpersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPerevpersbp[] gpxDTOPerevpersbpTmp = new GpxDTOPerevpersbp[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOPerevpersbpTmp, dacs );

        // i keeps output slot k aligned with input element k.
        int i = 0;
        for ( GpxDACPerevpersbp gpxDACPerevpersbp : dacs ) {
            gpxDTOPerevpersbpTmp[i] = toDTO( gpxDACPerevpersbp );
            i++;
        }

        return gpxDTOPerevpersbpTmp;
    }

    /**
     * Follows the same order as the array form: one loadUserLogCache call on the empty list, then
     * one add per element. The result has the input's size and order.
     */
    @Override
    public List<GpxDTOPerevpersbp> toDTO(List<GpxDACPerevpersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPerevpersbp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPerevpersbp gpxDACPerevpersbp : dacs ) {
            list.add( toDTO( gpxDACPerevpersbp ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list. The list is sized to dacs.length and receives the cache
     * load before the per-element adds.
     */
    @Override
    public List<GpxDTOPerevpersbp> toDTOList(GpxDACPerevpersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPerevpersbp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPerevpersbp gpxDACPerevpersbp : dacs ) {
            list.add( toDTO( gpxDACPerevpersbp ) );
        }

        return list;
    }

    /**
     * Reads a list and returns an array sized to dacs.size(). Slots are filled in iteration order.
     */
    @Override
    public GpxDTOPerevpersbp[] toDTOArray(List<GpxDACPerevpersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPerevpersbp[] gpxDTOPerevpersbpTmp = new GpxDTOPerevpersbp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPerevpersbpTmp, dacs );

        int i = 0;
        for ( GpxDACPerevpersbp gpxDACPerevpersbp : dacs ) {
            gpxDTOPerevpersbpTmp[i] = toDTO( gpxDACPerevpersbp );
            i++;
        }

        return gpxDTOPerevpersbpTmp;
    }

    /**
     * The target comes from cdtMapper.lookup instead of a constructor. It is used without a null
     * check, so lookup must return an object. resolveFakeProxy runs before the copies, so any
     * field it writes is overwritten by the setters below.
     */
    @Override
    public GpxDACPerevpersbp toDAC(GpxDTOPerevpersbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerevpersbp gpxDACPerevpersbp = cdtMapper.lookup( dto, GpxDACPerevpersbp.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACPerevpersbp );

        gpxDACPerevpersbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerevpersbp.setPkid( dto.getPkid() );
        gpxDACPerevpersbp.setCRUD( dto.getCRUD() );
        gpxDACPerevpersbp.setDataIns( dto.getDataIns() );
        gpxDACPerevpersbp.setDataUpd( dto.getDataUpd() );
        // User logs go back as plain Long ids, the reverse of toCdtDTOUserLog in toDTO.
        gpxDACPerevpersbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerevpersbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerevpersbp.setCountUpd( dto.getCountUpd() );
        gpxDACPerevpersbp.setEventopers( cdtMapper.resolve( dto.getEventopers(), GpxDACEventopersbp.class ) );
        // Only the full giustif is converted here; the DTO's giustifLite is not read.
        gpxDACPerevpersbp.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        gpxDACPerevpersbp.setDtaInizioper( dto.getDtaInizioper() );
        gpxDACPerevpersbp.setDtaFineper( dto.getDtaFineper() );
        gpxDACPerevpersbp.setCodStatoperev( dto.getCodStatoperev() );

        // Called last, after setCountUpd, so any value it gives the counter replaces the one
        // copied from the DTO.
        CdtMapper.resolveCountUpd( dto, gpxDACPerevpersbp );

        return gpxDACPerevpersbp;
    }

    /**
     * DTO-to-DAC batches make no loadUserLogCache call. Each element goes through toDAC, so a null
     * element becomes a null entry and every other element goes through its own lookup.
     */
    @Override
    public GpxDACPerevpersbp[] toDAC(GpxDTOPerevpersbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPerevpersbp[] gpxDACPerevpersbpTmp = new GpxDACPerevpersbp[dtos.length];

        int i = 0;
        for ( GpxDTOPerevpersbp gpxDTOPerevpersbp : dtos ) {
            gpxDACPerevpersbpTmp[i] = toDAC( gpxDTOPerevpersbp );
            i++;
        }

        return gpxDACPerevpersbpTmp;
    }

    /**
     * Builds a list with one toDAC result per element, in input order.
     */
    @Override
    public List<GpxDACPerevpersbp> toDAC(List<GpxDTOPerevpersbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPerevpersbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOPerevpersbp gpxDTOPerevpersbp : dtos ) {
            list.add( toDAC( gpxDTOPerevpersbp ) );
        }

        return list;
    }

    /**
     * Reads an array and returns a list, with the list capacity set to dtos.length.
     */
    @Override
    public List<GpxDACPerevpersbp> toDACList(GpxDTOPerevpersbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPerevpersbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTOPerevpersbp gpxDTOPerevpersbp : dtos ) {
            list.add( toDAC( gpxDTOPerevpersbp ) );
        }

        return list;
    }

    /**
     * Reads a list and returns an array of the same size, filled in iteration order.
     */
    @Override
    public GpxDACPerevpersbp[] toDACArray(List<GpxDTOPerevpersbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPerevpersbp[] gpxDACPerevpersbpTmp = new GpxDACPerevpersbp[dtos.size()];

        int i = 0;
        for ( GpxDTOPerevpersbp gpxDTOPerevpersbp : dtos ) {
            gpxDACPerevpersbpTmp[i] = toDAC( gpxDTOPerevpersbp );
            i++;
        }

        return gpxDACPerevpersbpTmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of one from lookup; the other steps match toDAC,
     * with resolveFakeProxy first and resolveCountUpd last. A null dto returns null and leaves dac
     * untouched. Otherwise the method returns the same dac it was given.
     */
    @Override
    public GpxDACPerevpersbp copyFieldsFromDtoToDac(GpxDTOPerevpersbp dto, GpxDACPerevpersbp dac) throws WebException {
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
        dac.setEventopers( cdtMapper.resolve( dto.getEventopers(), GpxDACEventopersbp.class ) );
        dac.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        dac.setDtaInizioper( dto.getDtaInizioper() );
        dac.setDtaFineper( dto.getDtaFineper() );
        dac.setCodStatoperev( dto.getCodStatoperev() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
