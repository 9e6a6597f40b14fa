/*
 * Converts rows that carry a row code, two references and two runs of eleven plain fields, plus
 * messages, audit dates, user ids and an update counter, between the DAC and DTO forms, singly or
 * in arrays and lists. The single-object toDTO and toDAC hold all field rules; each batch method
 * null-checks its input, sizes the result to it and calls them per element in order. Toward DTO, a
 * batch is first handed whole to cdtMapper.loadUserLogCache, user ids become user-log DTOs and the
 * cu770 and dac770interm references become light DTOs; toward DAC, cdtMapper.resolve turns each
 * back into a Long or a DAC object. copyFieldsFromDtoToDac fills a given DAC with the same steps
 * as toDAC.
 */
package it.normenix.suite.personale.pri.mapper.mod770.mod7702022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.mod770.mod7702022.GpxDTO770sf2022;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDAC770sf2022 and GpxDTO770sf2022: a row of the SF part of a 770 return from 2022; its return and intermediary as references, user logs through CdtMapper; the intermediaries that a header carries are saved through their own mapper. */
public class Gpx770sf2022MapperImpl extends Gpx770sf2022Mapper {

    /**
     * Fetched once per instance and shared by every method for proxy handling, user-log conversion
     * and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTO770sf2022 toDTO(GpxDAC770sf2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTO770sf2022 gpxDTO770sf2022 = new GpxDTO770sf2022();

        // A non-null result from resolveProxy is returned instead of the DTO just created, and
        // none of the fields below is copied onto it.
        GpxDTO770sf2022 target = (GpxDTO770sf2022) cdtMapper.resolveProxy( gpxDTO770sf2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTO770sf2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTO770sf2022.setCRUD( dac.getCRUD() );
        gpxDTO770sf2022.setPkid( dac.getPkid() );
        gpxDTO770sf2022.setDataIns( dac.getDataIns() );
        // User ids are turned into DTOs by toCdtDTOUserLog; the batch methods call
        // loadUserLogCache beforehand.
        gpxDTO770sf2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTO770sf2022.setDataUpd( dac.getDataUpd() );
        gpxDTO770sf2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTO770sf2022.setCountUpd( dac.getCountUpd() );
        // cu770 and, two lines down, dac770interm are stored as light DTOs built by the static
        // toCdtDTOPkLite; toDAC resolves them back by class.
        gpxDTO770sf2022.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTO770sf2022.setCodRigo( dac.getCodRigo() );
        gpxDTO770sf2022.setDac770interm( CdtMapper.toCdtDTOPkLite( dac.getDac770interm() ) );
        // From here to Cod031 each value is copied as is: suffixes 001 to 011, then 021 to 031. A
        // field added to both classes must be added here, in toDAC and in copyFieldsFromDtoToDac,
        // since nothing else copies it.
        gpxDTO770sf2022.setCfs001( dac.getCfs001() );
        gpxDTO770sf2022.setDes002( dac.getDes002() );
        gpxDTO770sf2022.setDes003( dac.getDes003() );
        gpxDTO770sf2022.setCod004( dac.getCod004() );
        gpxDTO770sf2022.setDta005( dac.getDta005() );
        gpxDTO770sf2022.setDes006( dac.getDes006() );
        gpxDTO770sf2022.setCod007( dac.getCod007() );
        gpxDTO770sf2022.setDes008( dac.getDes008() );
        gpxDTO770sf2022.setCod009( dac.getCod009() );
        gpxDTO770sf2022.setDes010( dac.getDes010() );
        gpxDTO770sf2022.setCod011( dac.getCod011() );
        gpxDTO770sf2022.setCfs021( dac.getCfs021() );
        gpxDTO770sf2022.setDes022( dac.getDes022() );
        gpxDTO770sf2022.setDes023( dac.getDes023() );
        gpxDTO770sf2022.setCod024( dac.getCod024() );
        gpxDTO770sf2022.setDta025( dac.getDta025() );
        gpxDTO770sf2022.setDes026( dac.getDes026() );
        gpxDTO770sf2022.setCod027( dac.getCod027() );
        gpxDTO770sf2022.setDes028( dac.getDes028() );
        gpxDTO770sf2022.setCod029( dac.getCod029() );
        gpxDTO770sf2022.setDes030( dac.getDes030() );
        gpxDTO770sf2022.setCod031( dac.getCod031() );

        // Comes after every setter, so it runs on the fully filled DTO.
        CdtMapper.resolveToString( gpxDTO770sf2022, dac );

        return gpxDTO770sf2022;
    }

    @Override
    public GpxDTO770sf2022[] toDTO(GpxDAC770sf2022[] dacs) throws WebException {
        // A null batch gives null; an empty array gives an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTO770sf2022[] gpxDTO770sf2022Tmp = new GpxDTO770sf2022[dacs.length];
        // Takes the empty target and the whole batch before the loop, ahead of the per-element
        // toCdtDTOUserLog calls; moving it into or after the loop changes that order.
        cdtMapper.loadUserLogCache( gpxDTO770sf2022Tmp, dacs );

        // i places each result at its source index, so [a, null, b] maps to [A, null, B], because
        // toDTO(null) returns null.
        int i = 0;
        for ( GpxDAC770sf2022 gpxDAC770sf2022 : dacs ) {
            gpxDTO770sf2022Tmp[i] = toDTO( gpxDAC770sf2022 );
            i++;
        }

        return gpxDTO770sf2022Tmp;
    }

    @Override
    public List<GpxDTO770sf2022> toDTO(List<GpxDAC770sf2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTO770sf2022> list = new ArrayList<>( dacs.size() );
        // Same batch-first call as the array form; the list then gets exactly one entry per source
        // element, null entries included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDAC770sf2022 gpxDAC770sf2022 : dacs ) {
            list.add( toDTO( gpxDAC770sf2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTO770sf2022> toDTOList(GpxDAC770sf2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTO770sf2022> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDAC770sf2022 gpxDAC770sf2022 : dacs ) {
            list.add( toDTO( gpxDAC770sf2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTO770sf2022[] toDTOArray(List<GpxDAC770sf2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTO770sf2022[] gpxDTO770sf2022Tmp = new GpxDTO770sf2022[dacs.size()];
        // The list size fixes the array length before the loop fills it in iteration order.
        cdtMapper.loadUserLogCache( gpxDTO770sf2022Tmp, dacs );

        int i = 0;
        for ( GpxDAC770sf2022 gpxDAC770sf2022 : dacs ) {
            gpxDTO770sf2022Tmp[i] = toDTO( gpxDAC770sf2022 );
            i++;
        }

        return gpxDTO770sf2022Tmp;
    }

    @Override
    public GpxDAC770sf2022 toDAC(GpxDTO770sf2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Starts from the object cdtMapper.lookup returns for this dto rather than from a new
        // instance, so the setters below overwrite it.
        GpxDAC770sf2022 gpxDAC770sf2022 = cdtMapper.lookup( dto, GpxDAC770sf2022.class );

        // Called before any setter, so it sees the looked-up DAC as it came back from lookup.
        cdtMapper.resolveFakeProxy( dto, gpxDAC770sf2022 );

        gpxDAC770sf2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDAC770sf2022.setPkid( dto.getPkid() );
        gpxDAC770sf2022.setCRUD( dto.getCRUD() );
        gpxDAC770sf2022.setDataIns( dto.getDataIns() );
        gpxDAC770sf2022.setDataUpd( dto.getDataUpd() );
        // User ids are resolved from their DTO form back into Long values.
        gpxDAC770sf2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDAC770sf2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDAC770sf2022.setCountUpd( dto.getCountUpd() );
        // cu770 is resolved into a GpxDACCu770 and dac770interm, two lines down, into a
        // GpxDAC770interm, the inverse of the toCdtDTOPkLite step in toDTO.
        gpxDAC770sf2022.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDAC770sf2022.setCodRigo( dto.getCodRigo() );
        gpxDAC770sf2022.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        // Plain fields follow in the same order as in toDTO and copyFieldsFromDtoToDac.
        gpxDAC770sf2022.setCfs001( dto.getCfs001() );
        gpxDAC770sf2022.setDes002( dto.getDes002() );
        gpxDAC770sf2022.setDes003( dto.getDes003() );
        gpxDAC770sf2022.setCod004( dto.getCod004() );
        gpxDAC770sf2022.setDta005( dto.getDta005() );
        gpxDAC770sf2022.setDes006( dto.getDes006() );
        gpxDAC770sf2022.setCod007( dto.getCod007() );
        gpxDAC770sf2022.setDes008( dto.getDes008() );
        gpxDAC770sf2022.setCod009( dto.getCod009() );
        gpxDAC770sf2022.setDes010( dto.getDes010() );
        gpxDAC770sf2022.setCod011( dto.getCod011() );
        gpxDAC770sf2022.setCfs021( dto.getCfs021() );
        gpxDAC770sf2022.setDes022( dto.getDes022() );
        gpxDAC770sf2022.setDes023( dto.getDes023() );
        gpxDAC770sf2022.setCod024( dto.getCod024() );
        gpxDAC770sf2022.setDta025( dto.getDta025() );
        gpxDAC770sf2022.setDes026( dto.getDes026() );
        gpxDAC770sf2022.setCod027( dto.getCod027() );
        gpxDAC770sf2022.setDes028( dto.getDes028() );
        gpxDAC770sf2022.setCod029( dto.getCod029() );
        gpxDAC770sf2022.setDes030( dto.getDes030() );
        gpxDAC770sf2022.setCod031( dto.getCod031() );

        // Runs last, after countUpd and every other field has been set on the DAC.
        CdtMapper.resolveCountUpd( dto, gpxDAC770sf2022 );

        return gpxDAC770sf2022;
    }

    @Override
    public GpxDAC770sf2022[] toDAC(GpxDTO770sf2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache call in the DAC direction; each element is handled by toDAC alone.
        GpxDAC770sf2022[] gpxDAC770sf2022Tmp = new GpxDAC770sf2022[dtos.length];

        int i = 0;
        for ( GpxDTO770sf2022 gpxDTO770sf2022 : dtos ) {
            gpxDAC770sf2022Tmp[i] = toDAC( gpxDTO770sf2022 );
            i++;
        }

        return gpxDAC770sf2022Tmp;
    }

    @Override
    public List<GpxDAC770sf2022> toDAC(List<GpxDTO770sf2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Keeps source order and one entry per element; a null DTO gives a null entry.
        List<GpxDAC770sf2022> list = new ArrayList<>( dtos.size() );
        for ( GpxDTO770sf2022 gpxDTO770sf2022 : dtos ) {
            list.add( toDAC( gpxDTO770sf2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDAC770sf2022> toDACList(GpxDTO770sf2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDAC770sf2022> list = new ArrayList<>( dtos.length );
        for ( GpxDTO770sf2022 gpxDTO770sf2022 : dtos ) {
            list.add( toDAC( gpxDTO770sf2022 ) );
        }

        return list;
    }

    @Override
    public GpxDAC770sf2022[] toDACArray(List<GpxDTO770sf2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDAC770sf2022[] gpxDAC770sf2022Tmp = new GpxDAC770sf2022[dtos.size()];

        int i = 0;
        for ( GpxDTO770sf2022 gpxDTO770sf2022 : dtos ) {
            gpxDAC770sf2022Tmp[i] = toDAC( gpxDTO770sf2022 );
            i++;
        }

        return gpxDAC770sf2022Tmp;
    }

    @Override
    public GpxDAC770sf2022 copyFieldsFromDtoToDac(GpxDTO770sf2022 dto, GpxDAC770sf2022 dac) throws WebException {
        // A null dto gives null and leaves dac as it was; dac must be non-null, as its setters are
        // called without a check.
        if ( dto == null ) {
            return null;
        }

        // Same first step as toDAC, before any field is overwritten on the given dac.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // References and user ids go through cdtMapper.resolve exactly as in toDAC.
        dac.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setCodRigo( dto.getCodRigo() );
        dac.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        dac.setCfs001( dto.getCfs001() );
        dac.setDes002( dto.getDes002() );
        dac.setDes003( dto.getDes003() );
        dac.setCod004( dto.getCod004() );
        dac.setDta005( dto.getDta005() );
        dac.setDes006( dto.getDes006() );
        dac.setCod007( dto.getCod007() );
        dac.setDes008( dto.getDes008() );
        dac.setCod009( dto.getCod009() );
        dac.setDes010( dto.getDes010() );
        dac.setCod011( dto.getCod011() );
        dac.setCfs021( dto.getCfs021() );
        dac.setDes022( dto.getDes022() );
        dac.setDes023( dto.getDes023() );
        dac.setCod024( dto.getCod024() );
        dac.setDta025( dto.getDta025() );
        dac.setDes026( dto.getDes026() );
        dac.setCod027( dto.getCod027() );
        dac.setDes028( dto.getDes028() );
        dac.setCod029( dto.getCod029() );
        dac.setDes030( dto.getDes030() );
        dac.setCod031( dto.getCod031() );

        // Kept after every setter, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        // The caller's dac instance is returned, not a copy.
        return dac;
    }
}
