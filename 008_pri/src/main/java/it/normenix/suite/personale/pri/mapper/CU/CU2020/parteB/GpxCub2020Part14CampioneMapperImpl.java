/*
 * Converts between the persistence-side GpxDACCub2020 record and the GpxDTOCub2020Part14Campione
 * view of it, which carries messages, pkid, CRUD, the Cua reference and eleven Imp amounts. Every
 * batch method, for arrays or lists in either direction, checks for null, sizes its result to the
 * input and hands each element to the single-record toDTO or toDAC, so per-record behaviour lives
 * only in those two methods. Object references go through the shared cdtMapper and messages
 * through msgMessagesMapper. Only the DTO direction first primes cdtMapper with loadUserLogCache,
 * once per batch, before any element is converted.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part14Campione;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part14CampioneMapperImpl extends GpxCub2020Part14CampioneMapper {

    /**
     * Both helpers come from the MapStruct factory when this instance is built and are reused by
     * every call, so any state cdtMapper keeps from loadUserLogCache is still there for the
     * per-record conversions that follow.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array returns null and an empty array returns an empty one. Output index matches
     * input index because i advances once per element, and a null element maps to null, so [a,
     * null, c] becomes [dto(a), null, dto(c)].
     */
    @Override
    public GpxDTOCub2020Part14Campione[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part14Campione[] gpxDTOCub2020Part14CampioneTmp = new GpxDTOCub2020Part14Campione[dacs.length];
        // Called before the loop, while every slot of the target array is still null, so it sees
        // all the sources but none of the converted DTOs.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part14CampioneTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part14CampioneTmp;
    }

    /**
     * Same contract as the array version: null in gives null out and order is kept. The ArrayList
     * is presized to dacs.size(), so the adds never grow it.
     */
    @Override
    public List<GpxDTOCub2020Part14Campione> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part14Campione> list = new ArrayList<GpxDTOCub2020Part14Campione>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * For the array-to-list variant, the cache is loaded against the still-empty list before any
     * element is added.
     */
    @Override
    public List<GpxDTOCub2020Part14Campione> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part14Campione> list = new ArrayList<GpxDTOCub2020Part14Campione>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * The array length is fixed from dacs.size() before iterating, and i then fills slots 0 to
     * size-1 in iteration order.
     */
    @Override
    public GpxDTOCub2020Part14Campione[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part14Campione[] gpxDTOCub2020Part14CampioneTmp = new GpxDTOCub2020Part14Campione[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part14CampioneTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part14CampioneTmp;
    }

    /**
     * Unlike the DTO direction, the DTO-to-DAC batches never call loadUserLogCache. Each element
     * goes through toDAC(dto), so a null DTO yields a null slot at the same index.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part14Campione gpxDTOCub2020Part14Campione : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part14Campione );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * The list is presized to dtos.size() and keeps the input order, with null elements preserved
     * as nulls.
     */
    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part14Campione gpxDTOCub2020Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part14Campione ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the DAC conversion; an empty array gives an empty list, not null.
     */
    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part14Campione gpxDTOCub2020Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part14Campione ) );
        }

        return list;
    }

    /**
     * List-to-array form; the array is sized before the loop and filled by the running index i.
     */
    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part14Campione gpxDTOCub2020Part14Campione : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part14Campione );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Writes the DTO's values into a DAC supplied by the caller instead of one obtained from
     * lookup, and returns that same DAC. A null dto returns null and leaves dac untouched. dac
     * must be non-null because its setters are called directly.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part14Campione dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Each setter overwrites its target field unconditionally, so every mapped field ends up
        // with the DTO's value, whatever the DAC held before.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // On the DTO side Cua is held in the form produced by toCdtDTOPkLite. cdtMapper.resolve
        // turns it back into a GpxDACCua2018, and the cast relies on resolve returning the class
        // it is asked for.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // The eleven Imp fields (761 to 766 and 771 to 775) are copied as they are, with no
        // conversion in either direction.
        dac.setImp761( dto.getImp761() );
        dac.setImp762( dto.getImp762() );
        dac.setImp763( dto.getImp763() );
        dac.setImp764( dto.getImp764() );
        dac.setImp765( dto.getImp765() );
        dac.setImp766( dto.getImp766() );
        dac.setImp771( dto.getImp771() );
        dac.setImp772( dto.getImp772() );
        dac.setImp773( dto.getImp773() );
        dac.setImp774( dto.getImp774() );
        dac.setImp775( dto.getImp775() );

        return dac;
    }

    /**
     * Starts from a fresh DTO and passes it to resolveProxy together with the source. A non-null
     * result is returned as the whole answer and the fresh DTO is dropped, so none of the field
     * copies below run in that case.
     */
    @Override
    public GpxDTOCub2020Part14Campione toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part14Campione gpxDTOCub2020Part14Campione = new GpxDTOCub2020Part14Campione();
        GpxDTOCub2020Part14Campione target = (GpxDTOCub2020Part14Campione) cdtMapper.resolveProxy( gpxDTOCub2020Part14Campione, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null; from here every field of the fresh DTO is
        // filled from the DAC.
        gpxDTOCub2020Part14Campione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part14Campione.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part14Campione.setPkid( dac.getPkid() );
        // Cua is converted by the static toCdtDTOPkLite helper. This is the reverse of the
        // cdtMapper.resolve call used in toDAC and copyFieldsFromDtoToDac.
        gpxDTOCub2020Part14Campione.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part14Campione.setImp761( dac.getImp761() );
        gpxDTOCub2020Part14Campione.setImp762( dac.getImp762() );
        gpxDTOCub2020Part14Campione.setImp763( dac.getImp763() );
        gpxDTOCub2020Part14Campione.setImp764( dac.getImp764() );
        gpxDTOCub2020Part14Campione.setImp765( dac.getImp765() );
        gpxDTOCub2020Part14Campione.setImp766( dac.getImp766() );
        gpxDTOCub2020Part14Campione.setImp771( dac.getImp771() );
        gpxDTOCub2020Part14Campione.setImp772( dac.getImp772() );
        gpxDTOCub2020Part14Campione.setImp773( dac.getImp773() );
        gpxDTOCub2020Part14Campione.setImp774( dac.getImp774() );
        gpxDTOCub2020Part14Campione.setImp775( dac.getImp775() );
        // Runs after all fields are set, so it receives the fully populated DTO next to its
        // source.
        CdtMapper.resolveToString( gpxDTOCub2020Part14Campione, dac );

        return gpxDTOCub2020Part14Campione;
    }

    /**
     * Gets the target DAC from cdtMapper.lookup, given the DTO and the target class, instead of
     * constructing one. It then applies the same field copies as copyFieldsFromDtoToDac. The cast
     * assumes lookup returns a GpxDACCub2020, and the setters assume the result is not null.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part14Campione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Must run before resolveFakeProxy and the setters, because both act on the instance
        // lookup returns.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setImp761( dto.getImp761() );
        gpxDACCub2020.setImp762( dto.getImp762() );
        gpxDACCub2020.setImp763( dto.getImp763() );
        gpxDACCub2020.setImp764( dto.getImp764() );
        gpxDACCub2020.setImp765( dto.getImp765() );
        gpxDACCub2020.setImp766( dto.getImp766() );
        gpxDACCub2020.setImp771( dto.getImp771() );
        gpxDACCub2020.setImp772( dto.getImp772() );
        gpxDACCub2020.setImp773( dto.getImp773() );
        gpxDACCub2020.setImp774( dto.getImp774() );
        gpxDACCub2020.setImp775( dto.getImp775() );

        return gpxDACCub2020;
    }
}
