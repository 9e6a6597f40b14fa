/*
 * Converts GpxDACCubprevcompl2020 objects to GpxDTOCubprevcompl2020 and back, singly or in arrays
 * and lists, completing the abstract MapStruct mapper declared beside it. The collection methods
 * share one pattern: a null input returns null, the result is sized to the input, and each element
 * goes through the single-object toDTO or toDAC at the same position. The DTO direction first
 * hands the whole batch to cdtMapper.loadUserLogCache, and the DAC direction has no batch step. A
 * single conversion copies the audit fields, the cub link and the numbered cod, imp, dta and qta
 * fields, and routes ids, the link and messages through the two helper mappers.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcompl2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcompl2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcompl2020MapperImpl extends GpxCubprevcompl2020Mapper {

    /**
     * Helper for ids, the cub reference and proxy handling, taken from the MapStruct factory once
     * per mapper instance and used by every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array returns null, and an empty array returns an empty array. The loop fills slot i
     * from input slot i by means of a manual counter. A null element yields a null slot, because
     * toDTO(dac) returns null for it.
     */
    @Override
    public GpxDTOCubprevcompl2020[] toDTO(GpxDACCubprevcompl2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcompl2020[] gpxDTOCubprevcompl2020Tmp = new GpxDTOCubprevcompl2020[dacs.length];
        // Called once, before the loop, with the empty result array and the full source, so it
        // sees every element of the batch before any per-element conversion begins.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2020 gpxDACCubprevcompl2020 : dacs ) {
            gpxDTOCubprevcompl2020Tmp[i] = toDTO( gpxDACCubprevcompl2020 );
            i++;
        }

        return gpxDTOCubprevcompl2020Tmp;
    }

    /**
     * The result list is presized to dacs.size() and filled in iteration order; a null element
     * adds a null entry, which keeps positions aligned.
     */
    @Override
    public List<GpxDTOCubprevcompl2020> toDTO(List<GpxDACCubprevcompl2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcompl2020> list = new ArrayList<GpxDTOCubprevcompl2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2020 gpxDACCubprevcompl2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same batch step and element-by-element order as the other DTO
     * methods.
     */
    @Override
    public List<GpxDTOCubprevcompl2020> toDTOList(GpxDACCubprevcompl2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcompl2020> list = new ArrayList<GpxDTOCubprevcompl2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2020 gpxDACCubprevcompl2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2020 ) );
        }

        return list;
    }

    /**
     * The array length is taken from dacs.size() before the loop starts.
     */
    @Override
    public GpxDTOCubprevcompl2020[] toDTOArray(List<GpxDACCubprevcompl2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcompl2020[] gpxDTOCubprevcompl2020Tmp = new GpxDTOCubprevcompl2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2020 gpxDACCubprevcompl2020 : dacs ) {
            gpxDTOCubprevcompl2020Tmp[i] = toDTO( gpxDACCubprevcompl2020 );
            i++;
        }

        return gpxDTOCubprevcompl2020Tmp;
    }

    /**
     * Converting toward DACs skips loadUserLogCache. Each element is mapped by toDAC(dto), and
     * null inputs give null slots.
     */
    @Override
    public GpxDACCubprevcompl2020[] toDAC(GpxDTOCubprevcompl2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2020[] gpxDACCubprevcompl2020Tmp = new GpxDACCubprevcompl2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcompl2020 gpxDTOCubprevcompl2020 : dtos ) {
            gpxDACCubprevcompl2020Tmp[i] = toDAC( gpxDTOCubprevcompl2020 );
            i++;
        }

        return gpxDACCubprevcompl2020Tmp;
    }

    /**
     * Each dto is mapped by toDAC(dto) and added in order, so output position matches input
     * position.
     */
    @Override
    public List<GpxDACCubprevcompl2020> toDAC(List<GpxDTOCubprevcompl2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2020> list = new ArrayList<GpxDACCubprevcompl2020>( dtos.size() );
        for ( GpxDTOCubprevcompl2020 gpxDTOCubprevcompl2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcompl2020> toDACList(GpxDTOCubprevcompl2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2020> list = new ArrayList<GpxDACCubprevcompl2020>( dtos.length );
        for ( GpxDTOCubprevcompl2020 gpxDTOCubprevcompl2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcompl2020[] toDACArray(List<GpxDTOCubprevcompl2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2020[] gpxDACCubprevcompl2020Tmp = new GpxDACCubprevcompl2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcompl2020 gpxDTOCubprevcompl2020 : dtos ) {
            gpxDACCubprevcompl2020Tmp[i] = toDAC( gpxDTOCubprevcompl2020 );
            i++;
        }

        return gpxDACCubprevcompl2020Tmp;
    }

    /**
     * Copies the DTO into the caller's dac and returns it, with no lookup. A null dto returns null
     * without touching dac, but a non-null dto with a null dac fails at the first setter. Order
     * matters: resolveFakeProxy acts before any setter, and resolveCountUpd acts after every
     * setter, including setCountUpd, so its result stands. Keep the field list identical to
     * toDAC(dto).
     */
    @Override
    public GpxDACCubprevcompl2020 copyFieldsFromDtoToDac(GpxDTOCubprevcompl2020 dto, GpxDACCubprevcompl2020 dac) throws WebException {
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
        // The DAC stores user ids as Long values resolved from the DTO's user objects.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO's cub reference is resolved to a GpxDACCub2020, and the cast gives the setter
        // its exact type.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // The numbered fields from here down are copied unchanged in both directions, with no
        // helper involved.
        dac.setCod411( dto.getCod411() );
        dac.setImp412( dto.getImp412() );
        dac.setImp413( dto.getImp413() );
        dac.setDta415( dto.getDta415() );
        dac.setImp416( dto.getImp416() );
        dac.setImp417( dto.getImp417() );
        dac.setImp418( dto.getImp418() );
        dac.setImp419( dto.getImp419() );
        dac.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A null dac returns null. Otherwise resolveProxy gets the first chance to supply the DTO: if
     * it returns a non-null object, that object is the result and nothing below runs. If it
     * returns null, the new DTO is filled field by field and then passed with the dac to
     * resolveToString.
     */
    @Override
    public GpxDTOCubprevcompl2020 toDTO(GpxDACCubprevcompl2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcompl2020 gpxDTOCubprevcompl2020 = new GpxDTOCubprevcompl2020();
        GpxDTOCubprevcompl2020 target = (GpxDTOCubprevcompl2020) cdtMapper.resolveProxy( gpxDTOCubprevcompl2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcompl2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcompl2020.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcompl2020.setPkid( dac.getPkid() );
        gpxDTOCubprevcompl2020.setDataIns( dac.getDataIns() );
        // Each stored user id becomes a user-log DTO through toCdtDTOUserLog.
        gpxDTOCubprevcompl2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcompl2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcompl2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcompl2020.setCountUpd( dac.getCountUpd() );
        // The cub reference is converted by the static toCdtDTOPkLite, which is the counterpart of
        // the resolve to GpxDACCub2020 in the DAC direction.
        gpxDTOCubprevcompl2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcompl2020.setCod411( dac.getCod411() );
        gpxDTOCubprevcompl2020.setImp412( dac.getImp412() );
        gpxDTOCubprevcompl2020.setImp413( dac.getImp413() );
        gpxDTOCubprevcompl2020.setDta415( dac.getDta415() );
        gpxDTOCubprevcompl2020.setImp416( dac.getImp416() );
        gpxDTOCubprevcompl2020.setImp417( dac.getImp417() );
        gpxDTOCubprevcompl2020.setImp418( dac.getImp418() );
        gpxDTOCubprevcompl2020.setImp419( dac.getImp419() );
        gpxDTOCubprevcompl2020.setQta420( dac.getQta420() );
        // Runs last, so it receives a DTO whose fields are all set.
        CdtMapper.resolveToString( gpxDTOCubprevcompl2020, dac );

        return gpxDTOCubprevcompl2020;
    }

    /**
     * A null dto returns null. The target DAC is whatever cdtMapper.lookup returns for this dto
     * and class. It must not be null, because resolveFakeProxy and the setters then act on it in
     * the same order as in copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubprevcompl2020 toDAC(GpxDTOCubprevcompl2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcompl2020 gpxDACCubprevcompl2020 = (GpxDACCubprevcompl2020) cdtMapper.lookup( dto, GpxDACCubprevcompl2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcompl2020 );
        gpxDACCubprevcompl2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcompl2020.setPkid( dto.getPkid() );
        gpxDACCubprevcompl2020.setCRUD( dto.getCRUD() );
        gpxDACCubprevcompl2020.setDataIns( dto.getDataIns() );
        gpxDACCubprevcompl2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcompl2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcompl2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcompl2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcompl2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubprevcompl2020.setCod411( dto.getCod411() );
        gpxDACCubprevcompl2020.setImp412( dto.getImp412() );
        gpxDACCubprevcompl2020.setImp413( dto.getImp413() );
        gpxDACCubprevcompl2020.setDta415( dto.getDta415() );
        gpxDACCubprevcompl2020.setImp416( dto.getImp416() );
        gpxDACCubprevcompl2020.setImp417( dto.getImp417() );
        gpxDACCubprevcompl2020.setImp418( dto.getImp418() );
        gpxDACCubprevcompl2020.setImp419( dto.getImp419() );
        gpxDACCubprevcompl2020.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcompl2020 );

        return gpxDACCubprevcompl2020;
    }
}
