/*
 * Converts periods of a personnel event between GpxDACPerevpers and GpxDTOPerevpers, singly or in
 * arrays and lists. toDTO fills the DTO from the DAC, toDAC and copyFieldsFromDtoToDac fill a DAC
 * from the DTO, and the batch methods loop over them. Toward the DTO the justification is
 * converted twice, in full and as giustifLite; on the way back only the full one is read. Unlike
 * the other mappers here, toDAC does not build a new DAC: it gets one from cdtMapper.lookup, and
 * both DTO-to-DAC paths call resolveFakeProxy before copying.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACPerevpers and GpxDTOPerevpers (a period of an event); the justification goes through GpxGiustifMapper (and as a reference, giustifLite), references and user logs through CdtMapper. */
public class GpxPerevpersMapperImpl extends GpxPerevpersMapper {

    /**
     * All three helpers come from MapStruct's Mappers factory at construction, not from injection;
     * gpxGiustifMapper handles the full justification in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxGiustifMapper gpxGiustifMapper = Mappers.getMapper( GpxGiustifMapper.class );

    @Override
    public GpxDTOPerevpers toDTO(GpxDACPerevpers dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerevpers gpxDTOPerevpers = new GpxDTOPerevpers();

        // resolveProxy gets the empty DTO and the source; a non-null answer is returned as is, so
        // none of the copies below, the justification included, run on that path.
        GpxDTOPerevpers target = cdtMapper.resolveProxy( gpxDTOPerevpers, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerevpers.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerevpers.setCRUD( dac.getCRUD() );
        gpxDTOPerevpers.setPkid( dac.getPkid() );
        gpxDTOPerevpers.setDataIns( dac.getDataIns() );
        // User ids become user-log objects; toDAC resolves them back with Long.class.
        gpxDTOPerevpers.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerevpers.setDataUpd( dac.getDataUpd() );
        gpxDTOPerevpers.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerevpers.setCountUpd( dac.getCountUpd() );
        // The event reference is built with the overload for the getter's static type, since no
        // cast is used.
        gpxDTOPerevpers.setEventopers( CdtMapper.toCdtDTOPkLite( dac.getEventopers() ) );
        // The full justification goes through gpxGiustifMapper, so a null justification follows
        // that mapper's own null rule.
        gpxDTOPerevpers.setGiustif( gpxGiustifMapper.toDTO( dac.getGiustif() ) );
        // The same justification also becomes a reference in giustifLite; toDAC never reads
        // giustifLite, so changes to it in the DTO have no effect.
        gpxDTOPerevpers.setGiustifLite( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        gpxDTOPerevpers.setDtaInizioper( dac.getDtaInizioper() );
        gpxDTOPerevpers.setDtaFineper( dac.getDtaFineper() );
        gpxDTOPerevpers.setCodStatoperev( dac.getCodStatoperev() );
        gpxDTOPerevpers.setDtaOrainiper( dac.getDtaOrainiper() );
        gpxDTOPerevpers.setDtaOrafinper( dac.getDtaOrafinper() );
        // The computing run and the rectifying period are kept as references only; the rectifying
        // period is itself a GpxDACPerevpers, but it goes through CdtMapper, not through this
        // mapper, so there is no recursion here.
        gpxDTOPerevpers.setElabinicompute( CdtMapper.toCdtDTOPkLite( dac.getElabinicompute() ) );
        gpxDTOPerevpers.setPerevrettif( CdtMapper.toCdtDTOPkLite( dac.getPerevrettif() ) );

        // Comes after every copy so it sees the finished DTO next to its source.
        CdtMapper.resolveToString( gpxDTOPerevpers, dac );

        return gpxDTOPerevpers;
    }

    @Override
    public GpxDTOPerevpers[] toDTO(GpxDACPerevpers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPerevpers[] gpxDTOPerevpersTmp = new GpxDTOPerevpers[dacs.length];
        // Called once with the empty array and every source, before any element reaches toDTO;
        // with an empty input only this call runs.
        cdtMapper.loadUserLogCache( gpxDTOPerevpersTmp, dacs );

        int i = 0;
        for ( GpxDACPerevpers gpxDACPerevpers : dacs ) {
            gpxDTOPerevpersTmp[i] = toDTO( gpxDACPerevpers );
            i++;
        }

        return gpxDTOPerevpersTmp;
    }

    @Override
    public List<GpxDTOPerevpers> toDTO(List<GpxDACPerevpers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPerevpers> list = new ArrayList<>( dacs.size() );
        // List form of the same order: batch step, then one toDTO per element, keeping positions.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPerevpers gpxDACPerevpers : dacs ) {
            list.add( toDTO( gpxDACPerevpers ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPerevpers> toDTOList(GpxDACPerevpers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPerevpers> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPerevpers gpxDACPerevpers : dacs ) {
            list.add( toDTO( gpxDACPerevpers ) );
        }

        return list;
    }

    @Override
    public GpxDTOPerevpers[] toDTOArray(List<GpxDACPerevpers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPerevpers[] gpxDTOPerevpersTmp = new GpxDTOPerevpers[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPerevpersTmp, dacs );

        int i = 0;
        for ( GpxDACPerevpers gpxDACPerevpers : dacs ) {
            gpxDTOPerevpersTmp[i] = toDTO( gpxDACPerevpers );
            i++;
        }

        return gpxDTOPerevpersTmp;
    }

    @Override
    public GpxDACPerevpers toDAC(GpxDTOPerevpers dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from lookup with the DTO and the target class instead of a constructor;
        // the result is used directly, so it must be non-null here.
        GpxDACPerevpers gpxDACPerevpers = cdtMapper.lookup( dto, GpxDACPerevpers.class );

        // Runs before the copies below, so every setter afterwards overwrites what this step left
        // in those fields.
        cdtMapper.resolveFakeProxy( dto, gpxDACPerevpers );

        gpxDACPerevpers.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerevpers.setPkid( dto.getPkid() );
        gpxDACPerevpers.setCRUD( dto.getCRUD() );
        gpxDACPerevpers.setDataIns( dto.getDataIns() );
        gpxDACPerevpers.setDataUpd( dto.getDataUpd() );
        gpxDACPerevpers.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerevpers.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerevpers.setCountUpd( dto.getCountUpd() );
        gpxDACPerevpers.setEventopers( cdtMapper.resolve( dto.getEventopers(), GpxDACEventopers.class ) );
        // The full justification is converted back through gpxGiustifMapper; giustifLite is not
        // read.
        gpxDACPerevpers.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        gpxDACPerevpers.setDtaInizioper( dto.getDtaInizioper() );
        gpxDACPerevpers.setDtaFineper( dto.getDtaFineper() );
        gpxDACPerevpers.setCodStatoperev( dto.getCodStatoperev() );
        gpxDACPerevpers.setDtaOrainiper( dto.getDtaOrainiper() );
        gpxDACPerevpers.setDtaOrafinper( dto.getDtaOrafinper() );
        gpxDACPerevpers.setElabinicompute( cdtMapper.resolve( dto.getElabinicompute(), GpxDACElab.class ) );
        // The rectifying period is resolved by CdtMapper into a GpxDACPerevpers, not converted by
        // this class.
        gpxDACPerevpers.setPerevrettif( cdtMapper.resolve( dto.getPerevrettif(), GpxDACPerevpers.class ) );

        // Kept last, after setCountUpd, so it works on the fully copied pair.
        CdtMapper.resolveCountUpd( dto, gpxDACPerevpers );

        return gpxDACPerevpers;
    }

    @Override
    public GpxDACPerevpers[] toDAC(GpxDTOPerevpers[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch step on this side; each element goes through toDAC, and so through lookup, one
        // at a time.
        GpxDACPerevpers[] gpxDACPerevpersTmp = new GpxDACPerevpers[dtos.length];

        int i = 0;
        for ( GpxDTOPerevpers gpxDTOPerevpers : dtos ) {
            gpxDACPerevpersTmp[i] = toDAC( gpxDTOPerevpers );
            i++;
        }

        return gpxDACPerevpersTmp;
    }

    @Override
    public List<GpxDACPerevpers> toDAC(List<GpxDTOPerevpers> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPerevpers> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOPerevpers gpxDTOPerevpers : dtos ) {
            list.add( toDAC( gpxDTOPerevpers ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPerevpers> toDACList(GpxDTOPerevpers[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPerevpers> list = new ArrayList<>( dtos.length );
        for ( GpxDTOPerevpers gpxDTOPerevpers : dtos ) {
            list.add( toDAC( gpxDTOPerevpers ) );
        }

        return list;
    }

    @Override
    public GpxDACPerevpers[] toDACArray(List<GpxDTOPerevpers> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPerevpers[] gpxDACPerevpersTmp = new GpxDACPerevpers[dtos.size()];

        int i = 0;
        for ( GpxDTOPerevpers gpxDTOPerevpers : dtos ) {
            gpxDACPerevpersTmp[i] = toDAC( gpxDTOPerevpers );
            i++;
        }

        return gpxDACPerevpersTmp;
    }

    @Override
    public GpxDACPerevpers copyFieldsFromDtoToDac(GpxDTOPerevpers dto, GpxDACPerevpers dac) throws WebException {
        // A null dto returns null and dac is left as it was; otherwise dac must be non-null and is
        // filled in place and returned.
        if ( dto == null ) {
            return null;
        }

        // As in toDAC, this runs on the given dac before any field is overwritten; unlike toDAC,
        // no lookup is made.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEventopers( cdtMapper.resolve( dto.getEventopers(), GpxDACEventopers.class ) );
        // Same rule as in toDAC: the justification comes from the full DTO value through
        // gpxGiustifMapper, and giustifLite is ignored.
        dac.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        dac.setDtaInizioper( dto.getDtaInizioper() );
        dac.setDtaFineper( dto.getDtaFineper() );
        dac.setCodStatoperev( dto.getCodStatoperev() );
        dac.setDtaOrainiper( dto.getDtaOrainiper() );
        dac.setDtaOrafinper( dto.getDtaOrafinper() );
        dac.setElabinicompute( cdtMapper.resolve( dto.getElabinicompute(), GpxDACElab.class ) );
        dac.setPerevrettif( cdtMapper.resolve( dto.getPerevrettif(), GpxDACPerevpers.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
