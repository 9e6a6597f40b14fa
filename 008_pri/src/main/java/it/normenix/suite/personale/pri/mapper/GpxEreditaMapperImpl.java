/*
 * Copies an heirs'-share record between its persistence object (DAC) and its transport object
 * (DTO), either one record at a time or across arrays and lists. Each collection method returns
 * null for null input and fills its result in source order by calling the single-record toDTO or
 * toDAC for each element. Going to the DTO, user ids become user-log objects, and the linked
 * person and elab records shrink to light key references. Going back to the DAC, cdtMapper
 * resolves those objects and references to ids and DAC classes again. Both single-record
 * directions finish with a static CdtMapper call made after every field is copied.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOEredita;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEredita;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACEredita and GpxDTOEredita: the heirs' shares of a relationship ended by the person's death; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxEreditaMapperImpl extends GpxEreditaMapper {

    /**
     * Every method uses this instance: it converts user ids and references in both directions, and
     * it supplies the resolveProxy, lookup, resolveFakeProxy and loadUserLogCache steps.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container, in toDTO, toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Converts one record to the DTO. The new DTO is first passed to cdtMapper.resolveProxy. If
     * that call returns a non-null object, it is returned unchanged and none of the copies below
     * run, so they apply only when resolveProxy returns null.
     */
    @Override
    public GpxDTOEredita toDTO(GpxDACEredita dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOEredita gpxDTOEredita = new GpxDTOEredita();

        // The result is cast to GpxDTOEredita, so a non-null object of any other type would throw
        // ClassCastException here.
        GpxDTOEredita target = (GpxDTOEredita) cdtMapper.resolveProxy( gpxDTOEredita, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOEredita.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOEredita.setCRUD( dac.getCRUD() );
        gpxDTOEredita.setPkid( dac.getPkid() );
        gpxDTOEredita.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through the cdtMapper instance,
        // while the timestamps next to them are copied unchanged.
        gpxDTOEredita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOEredita.setDataUpd( dac.getDataUpd() );
        gpxDTOEredita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOEredita.setCountUpd( dac.getCountUpd() );
        // The person and elab links are reduced to key references by the static toCdtDTOPkLite
        // rather than converted into nested DTOs; toDAC and copyFieldsFromDtoToDac resolve them
        // back by target class.
        gpxDTOEredita.setPersonadef( CdtMapper.toCdtDTOPkLite( dac.getPersonadef() ) );
        gpxDTOEredita.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        // prcEredita, prcArt2122 and the note are copied with no conversion or range check, so
        // they carry exactly what the DAC holds.
        gpxDTOEredita.setPrcEredita( dac.getPrcEredita() );
        gpxDTOEredita.setPrcArt2122( dac.getPrcArt2122() );
        gpxDTOEredita.setNoteEredita( dac.getNoteEredita() );

        // Runs only after every field is set, so it works on the finished DTO; the proxy path
        // above returns before reaching it.
        CdtMapper.resolveToString( gpxDTOEredita, dac );

        return gpxDTOEredita;
    }

    /**
     * Converts an array to an array. loadUserLogCache receives the still-empty result together
     * with all source records once, before any element is converted; the per-element toDTO calls
     * then fill the result by index. An empty array gives an empty array. A null element gives a
     * null slot, so three records with a null in the middle become [dto, null, dto].
     */
    @Override
    public GpxDTOEredita[] toDTO(GpxDACEredita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEredita[] gpxDTOEreditaTmp = new GpxDTOEredita[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOEreditaTmp, dacs );

        // The counter i advances with the for-each loop, so each result slot matches the position
        // of its source record.
        int i = 0;
        for ( GpxDACEredita gpxDACEredita : dacs ) {
            gpxDTOEreditaTmp[i] = toDTO( gpxDACEredita );
            i++;
        }

        return gpxDTOEreditaTmp;
    }

    /**
     * Takes the same steps as the array version, but the result is an ArrayList presized to
     * dacs.size() and filled with add, so null source elements become null entries.
     */
    @Override
    public List<GpxDTOEredita> toDTO(List<GpxDACEredita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOEredita> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEredita gpxDACEredita : dacs ) {
            list.add( toDTO( gpxDACEredita ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; the single loadUserLogCache call and the in-order
     * conversion are the same as above.
     */
    @Override
    public List<GpxDTOEredita> toDTOList(GpxDACEredita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOEredita> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACEredita gpxDACEredita : dacs ) {
            list.add( toDTO( gpxDACEredita ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dacs.size(), filled by index after the single
     * loadUserLogCache call.
     */
    @Override
    public GpxDTOEredita[] toDTOArray(List<GpxDACEredita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOEredita[] gpxDTOEreditaTmp = new GpxDTOEredita[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOEreditaTmp, dacs );

        int i = 0;
        for ( GpxDACEredita gpxDACEredita : dacs ) {
            gpxDTOEreditaTmp[i] = toDTO( gpxDACEredita );
            i++;
        }

        return gpxDTOEreditaTmp;
    }

    /**
     * Converts one record to the DAC. The target comes from cdtMapper.lookup, not a constructor,
     * and resolveFakeProxy runs on it before any field is set. Every setter below therefore
     * overwrites whatever those two calls left in the target. If lookup returned null, the first
     * setter would throw NullPointerException.
     */
    @Override
    public GpxDACEredita toDAC(GpxDTOEredita dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACEredita gpxDACEredita = cdtMapper.lookup( dto, GpxDACEredita.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACEredita );

        gpxDACEredita.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACEredita.setPkid( dto.getPkid() );
        gpxDACEredita.setCRUD( dto.getCRUD() );
        gpxDACEredita.setDataIns( dto.getDataIns() );
        gpxDACEredita.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to plain Long ids, which reverses the toCdtDTOUserLog
        // step in toDTO.
        gpxDACEredita.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACEredita.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACEredita.setCountUpd( dto.getCountUpd() );
        // Key references are resolved back to full DAC types by class: GpxDACPersona for the
        // person and GpxDACElab for elab.
        gpxDACEredita.setPersonadef( cdtMapper.resolve( dto.getPersonadef(), GpxDACPersona.class ) );
        gpxDACEredita.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACEredita.setPrcEredita( dto.getPrcEredita() );
        gpxDACEredita.setPrcArt2122( dto.getPrcArt2122() );
        gpxDACEredita.setNoteEredita( dto.getNoteEredita() );

        // Runs after countUpd has been copied straight across, so any value it writes on the DAC
        // replaces that copy.
        CdtMapper.resolveCountUpd( dto, gpxDACEredita );

        return gpxDACEredita;
    }

    /**
     * Converts an array back to DACs. Unlike the toDTO collection methods, there is no
     * loadUserLogCache step; each element simply goes through toDAC by index, and null elements
     * stay null.
     */
    @Override
    public GpxDACEredita[] toDAC(GpxDTOEredita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACEredita[] gpxDACEreditaTmp = new GpxDACEredita[dtos.length];

        int i = 0;
        for ( GpxDTOEredita gpxDTOEredita : dtos ) {
            gpxDACEreditaTmp[i] = toDAC( gpxDTOEredita );
            i++;
        }

        return gpxDACEreditaTmp;
    }

    /**
     * List version of the method above: a presized ArrayList filled in source order.
     */
    @Override
    public List<GpxDACEredita> toDAC(List<GpxDTOEredita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEredita> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOEredita gpxDTOEredita : dtos ) {
            list.add( toDAC( gpxDTOEredita ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with each element converted by toDAC.
     */
    @Override
    public List<GpxDACEredita> toDACList(GpxDTOEredita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACEredita> list = new ArrayList<>( dtos.length );
        for ( GpxDTOEredita gpxDTOEredita : dtos ) {
            list.add( toDAC( gpxDTOEredita ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dtos.size(), filled by index.
     */
    @Override
    public GpxDACEredita[] toDACArray(List<GpxDTOEredita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACEredita[] gpxDACEreditaTmp = new GpxDACEredita[dtos.size()];

        int i = 0;
        for ( GpxDTOEredita gpxDTOEredita : dtos ) {
            gpxDACEreditaTmp[i] = toDAC( gpxDTOEredita );
            i++;
        }

        return gpxDACEreditaTmp;
    }

    /**
     * Writes the DTO's fields onto the DAC passed in instead of looking one up, and returns that
     * same DAC. A null dto returns null rather than the DAC. With a non-null dto, a null dac fails
     * no later than the first setter. The field steps and the final resolveCountUpd match toDAC.
     */
    @Override
    public GpxDACEredita copyFieldsFromDtoToDac(GpxDTOEredita dto, GpxDACEredita dac) throws WebException {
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
        dac.setPersonadef( cdtMapper.resolve( dto.getPersonadef(), GpxDACPersona.class ) );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setPrcEredita( dto.getPrcEredita() );
        dac.setPrcArt2122( dto.getPrcArt2122() );
        dac.setNoteEredita( dto.getNoteEredita() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
