/*
 * Maps GpxDACCub2022 to and from GpxDTOCub2022Part14Campione. The fields copied are the common
 * header (messages, pkid, CRUD, cua) and eleven scalar amounts: imp761 to imp766 and imp771 to
 * imp775. No nested mapper is involved; only CdtMapper and MsgMessagesMapper are used. Batch
 * methods return null for null input and otherwise convert each element through toDTO or toDAC in
 * source order, calling loadUserLogCache once and only on the DAC-to-DTO side. toDTO lets
 * resolveProxy supply a finished DTO, and toDAC fills the object from cdtMapper.lookup after
 * resolveFakeProxy.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part14Campione;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part14CampioneMapperImpl extends GpxCub2022Part14CampioneMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when the instance is created. Every
     * mapped property other than messages and cua is copied directly, so no further mapper is
     * held.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Converts an array keeping element order: slot i holds toDTO of the i-th DAC, so {dacA, null}
     * becomes {dtoA, null}. Null input returns null before the cache call.
     */
    @Override
    public GpxDTOCub2022Part14Campione[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part14Campione[] gpxDTOCub2022Part14CampioneTmp = new GpxDTOCub2022Part14Campione[dacs.length];
        // Made once with the empty array and the full source, before the loop, even for an empty
        // source.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part14CampioneTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part14CampioneTmp;
    }

    /**
     * List version with the same checks and cache call; the output list is presized to the source
     * size and appended in order.
     */
    @Override
    public List<GpxDTOCub2022Part14Campione> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part14Campione> list = new ArrayList<GpxDTOCub2022Part14Campione>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part14Campione> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part14Campione> list = new ArrayList<GpxDTOCub2022Part14Campione>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * Reads a list and writes an array; the counter i keeps array slots aligned with list order.
     */
    @Override
    public GpxDTOCub2022Part14Campione[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part14Campione[] gpxDTOCub2022Part14CampioneTmp = new GpxDTOCub2022Part14Campione[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part14CampioneTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part14CampioneTmp;
    }

    /**
     * Converts a DTO array to a DAC array. There is no loadUserLogCache here, and each element
     * goes through toDAC and its lookup.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part14Campione gpxDTOCub2022Part14Campione : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part14Campione );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part14Campione gpxDTOCub2022Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part14Campione ) );
        }

        return list;
    }

    /**
     * Array-to-list DAC conversion, presized to dtos.length, with order kept.
     */
    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part14Campione gpxDTOCub2022Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part14Campione ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part14Campione gpxDTOCub2022Part14Campione : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part14Campione );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Applies the DTO's values to an existing DAC from the caller and returns that DAC. A null dto
     * returns null before anything happens to dac.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part14Campione dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Assignments start only after resolveFakeProxy, so these properties end up with the DTO's
        // values whatever that call did before.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // The eleven amounts are copied one to one by plain getter and setter pairs with no
        // conversion, so each DAC amount becomes the DTO's value as is.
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
     * Offers a fresh DTO to resolveProxy along with the DAC. A non-null reply is returned
     * directly, skipping every field copy and the final resolveToString.
     */
    @Override
    public GpxDTOCub2022Part14Campione toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part14Campione gpxDTOCub2022Part14Campione = new GpxDTOCub2022Part14Campione();
        GpxDTOCub2022Part14Campione target = (GpxDTOCub2022Part14Campione) cdtMapper.resolveProxy( gpxDTOCub2022Part14Campione, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part14Campione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part14Campione.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part14Campione.setPkid( dac.getPkid() );
        // cua goes out through the static toCdtDTOPkLite and comes back in toDAC through
        // cdtMapper.resolve, cast to GpxDACCua2022.
        gpxDTOCub2022Part14Campione.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // The amount fields are copied straight across in the same order as in toDAC; nothing is
        // computed from them.
        gpxDTOCub2022Part14Campione.setImp761( dac.getImp761() );
        gpxDTOCub2022Part14Campione.setImp762( dac.getImp762() );
        gpxDTOCub2022Part14Campione.setImp763( dac.getImp763() );
        gpxDTOCub2022Part14Campione.setImp764( dac.getImp764() );
        gpxDTOCub2022Part14Campione.setImp765( dac.getImp765() );
        gpxDTOCub2022Part14Campione.setImp766( dac.getImp766() );
        gpxDTOCub2022Part14Campione.setImp771( dac.getImp771() );
        gpxDTOCub2022Part14Campione.setImp772( dac.getImp772() );
        gpxDTOCub2022Part14Campione.setImp773( dac.getImp773() );
        gpxDTOCub2022Part14Campione.setImp774( dac.getImp774() );
        gpxDTOCub2022Part14Campione.setImp775( dac.getImp775() );
        // Last step, after all eleven amounts and the header are on the DTO.
        CdtMapper.resolveToString( gpxDTOCub2022Part14Campione, dac );

        return gpxDTOCub2022Part14Campione;
    }

    /**
     * Obtains the DAC through cdtMapper.lookup and passes it to resolveFakeProxy before copying.
     * The assigned properties overwrite the looked-up values, while other GpxDACCub2022 properties
     * keep them.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part14Campione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp761( dto.getImp761() );
        gpxDACCub2022.setImp762( dto.getImp762() );
        gpxDACCub2022.setImp763( dto.getImp763() );
        gpxDACCub2022.setImp764( dto.getImp764() );
        gpxDACCub2022.setImp765( dto.getImp765() );
        gpxDACCub2022.setImp766( dto.getImp766() );
        gpxDACCub2022.setImp771( dto.getImp771() );
        gpxDACCub2022.setImp772( dto.getImp772() );
        gpxDACCub2022.setImp773( dto.getImp773() );
        gpxDACCub2022.setImp774( dto.getImp774() );
        gpxDACCub2022.setImp775( dto.getImp775() );

        return gpxDACCub2022;
    }
}
