/*
 * Converts between the ApeDACOnurbn data record and its ApeDTOOnurbn transfer object, field by
 * field, for single objects, arrays and lists. Each collection method preloads through
 * cdtMapper.loadUserLogCache, in the DTO direction only, and then hands every element to the
 * single-object method, so per-field rules live in one place per direction. Audit user ids and the
 * linked conces and contri records go through CdtMapper helpers, and messages go through
 * MsgMessagesMapper. Plain fields are copied unchanged.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOnurbn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract ApeOnurbnMapper, with each conversion written out by
 * hand.
 */
public class ApeOnurbnMapperImpl extends ApeOnurbnMapper {

    /**
     * Both helpers come from the MapStruct factory once per instance and are reused by every
     * conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null record gives null. Otherwise a fresh DTO is built, but cdtMapper.resolveProxy may
     * supply an existing target instead.
     */
    @Override
    public ApeDTOOnurbn toDTO(ApeDACOnurbn dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOOnurbn apeDTOOnurbn = new ApeDTOOnurbn();

        ApeDTOOnurbn target = cdtMapper.resolveProxy( apeDTOOnurbn, dac );
        // A non-null result from resolveProxy is returned as it stands, so none of the copying
        // below is applied to it.
        if ( target != null ) {
            return target;
        }

        apeDTOOnurbn.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOOnurbn.setCRUD( dac.getCRUD() );
        apeDTOOnurbn.setPkid( dac.getPkid() );
        apeDTOOnurbn.setDataIns( dac.getDataIns() );
        // Insert and update user ids are turned into user-log DTOs by cdtMapper rather than copied
        // as raw values.
        apeDTOOnurbn.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOOnurbn.setDataUpd( dac.getDataUpd() );
        apeDTOOnurbn.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOOnurbn.setCountUpd( dac.getCountUpd() );
        // Linked records use the static CdtMapper.toCdtDTOPkLite. The reverse direction rebuilds
        // them with cdtMapper.resolve and the concrete DAC class.
        apeDTOOnurbn.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTOOnurbn.setContri( CdtMapper.toCdtDTOPkLite( dac.getContri() ) );
        apeDTOOnurbn.setNprat( dac.getNprat() );
        apeDTOOnurbn.setPf1( dac.getPf1() );
        apeDTOOnurbn.setPf2( dac.getPf2() );
        apeDTOOnurbn.setPf3( dac.getPf3() );
        apeDTOOnurbn.setPf4( dac.getPf4() );
        apeDTOOnurbn.setPf5( dac.getPf5() );
        apeDTOOnurbn.setPf6( dac.getPf6() );
        apeDTOOnurbn.setSupvol1( dac.getSupvol1() );
        apeDTOOnurbn.setSupvol2( dac.getSupvol2() );
        apeDTOOnurbn.setSupvol3( dac.getSupvol3() );
        apeDTOOnurbn.setSupvol4( dac.getSupvol4() );
        apeDTOOnurbn.setSupvol5( dac.getSupvol5() );
        apeDTOOnurbn.setTaru1( dac.getTaru1() );
        apeDTOOnurbn.setTaru2( dac.getTaru2() );
        apeDTOOnurbn.setTaru3( dac.getTaru3() );
        apeDTOOnurbn.setTaru4( dac.getTaru4() );
        apeDTOOnurbn.setTaru5( dac.getTaru5() );
        apeDTOOnurbn.setC1u1( dac.getC1u1() );
        apeDTOOnurbn.setC1u2( dac.getC1u2() );
        apeDTOOnurbn.setC1u3( dac.getC1u3() );
        apeDTOOnurbn.setC1u4( dac.getC1u4() );
        apeDTOOnurbn.setC1u5( dac.getC1u5() );
        apeDTOOnurbn.setC2u1( dac.getC2u1() );
        apeDTOOnurbn.setC2u2( dac.getC2u2() );
        apeDTOOnurbn.setC2u3( dac.getC2u3() );
        apeDTOOnurbn.setC2u4( dac.getC2u4() );
        apeDTOOnurbn.setC2u5( dac.getC2u5() );
        apeDTOOnurbn.setC3u1( dac.getC3u1() );
        apeDTOOnurbn.setC3u2( dac.getC3u2() );
        apeDTOOnurbn.setC3u3( dac.getC3u3() );
        apeDTOOnurbn.setC3u4( dac.getC3u4() );
        apeDTOOnurbn.setC3u5( dac.getC3u5() );
        apeDTOOnurbn.setU1( dac.getU1() );
        apeDTOOnurbn.setU2( dac.getU2() );
        apeDTOOnurbn.setU3( dac.getU3() );
        apeDTOOnurbn.setU4( dac.getU4() );
        apeDTOOnurbn.setU5( dac.getU5() );
        apeDTOOnurbn.setCmptot( dac.getCmptot() );
        apeDTOOnurbn.setCmpuni( dac.getCmpuni() );
        apeDTOOnurbn.setCmcoef( dac.getCmcoef() );
        apeDTOOnurbn.setNote( dac.getNote() );
        apeDTOOnurbn.setIdComputo1( dac.getIdComputo1() );
        apeDTOOnurbn.setIdComputo3( dac.getIdComputo3() );
        apeDTOOnurbn.setIdComputo4( dac.getIdComputo4() );
        apeDTOOnurbn.setIdComputo5( dac.getIdComputo5() );
        apeDTOOnurbn.setPersan( dac.getPersan() );
        apeDTOOnurbn.setPern5( dac.getPern5() );
        apeDTOOnurbn.setNumeroRiga( dac.getNumeroRiga() );

        // Runs only after every field is set, so it sees the fully populated DTO; moving it higher
        // would hand it a half-filled object.
        CdtMapper.resolveToString( apeDTOOnurbn, dac );

        return apeDTOOnurbn;
    }

    /**
     * Output keeps input order and length. A null element yields null at the same index, because
     * the single-object toDTO returns null for it.
     */
    @Override
    public ApeDTOOnurbn[] toDTO(ApeDACOnurbn[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOOnurbn[] apeDTOOnurbnTmp = new ApeDTOOnurbn[dacs.length];

        // Called once with the still-empty result array and the whole source, before any element
        // is converted.
        cdtMapper.loadUserLogCache( apeDTOOnurbnTmp, dacs );

        int i = 0;
        for ( ApeDACOnurbn apeDACOnurbn : dacs ) {
            apeDTOOnurbnTmp[i] = toDTO( apeDACOnurbn );
            i++;
        }

        return apeDTOOnurbnTmp;
    }

    /**
     * Same steps as the array version, but the result is an ArrayList sized to the input. For
     * example, three records give a three-element list, with any null record kept as a null entry.
     */
    @Override
    public List<ApeDTOOnurbn> toDTO(List<ApeDACOnurbn> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<ApeDTOOnurbn> list = new ArrayList<ApeDTOOnurbn>( dacList.size() );
        // The list is still empty here, so loadUserLogCache only sees the source records and an
        // empty target.
        cdtMapper.loadUserLogCache( list, dacList );

        for ( ApeDACOnurbn apeDACOnurbn : dacList ) {
            list.add( toDTO( apeDACOnurbn ) );
        }

        return list;
    }

    /**
     * Array in, list out. It uses the same preload-then-convert order as the other DTO collection
     * methods.
     */
    @Override
    public List<ApeDTOOnurbn> toDTOList(ApeDACOnurbn[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOOnurbn> list = new ArrayList<ApeDTOOnurbn>( dacs.length );

        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACOnurbn apeDACOnurbn : dacs ) {
            list.add( toDTO( apeDACOnurbn ) );
        }

        return list;
    }

    /**
     * List in, array out. The index i walks the array in the list's iteration order.
     */
    @Override
    public ApeDTOOnurbn[] toDTOArray(List<ApeDACOnurbn> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        ApeDTOOnurbn[] apeDTOOnurbnTmp = new ApeDTOOnurbn[dacList.size()];

        cdtMapper.loadUserLogCache( apeDTOOnurbnTmp, dacList );

        int i = 0;
        for ( ApeDACOnurbn apeDACOnurbn : dacList ) {
            apeDTOOnurbnTmp[i] = toDTO( apeDACOnurbn );
            i++;
        }

        return apeDTOOnurbnTmp;
    }

    /**
     * The target record comes from cdtMapper.lookup for the DTO, cast to ApeDACOnurbn, rather than
     * from a plain constructor. The cast fails if lookup returns another type.
     */
    @Override
    public ApeDACOnurbn toDAC(ApeDTOOnurbn dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACOnurbn apeDACOnurbn = (ApeDACOnurbn) cdtMapper.lookup( dto, ApeDACOnurbn.class );

        // Runs before any field is copied, so the assignments below are applied after whatever it
        // has set.
        cdtMapper.resolveFakeProxy( dto, apeDACOnurbn );

        apeDACOnurbn.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACOnurbn.setPkid( dto.getPkid() );
        apeDACOnurbn.setCRUD( dto.getCRUD() );
        apeDACOnurbn.setDataIns( dto.getDataIns() );
        apeDACOnurbn.setDataUpd( dto.getDataUpd() );
        // Audit user ids are resolved back to Long values, undoing the user-log conversion done in
        // toDTO.
        apeDACOnurbn.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACOnurbn.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACOnurbn.setCountUpd( dto.getCountUpd() );
        apeDACOnurbn.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACOnurbn.setContri( cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
        apeDACOnurbn.setNprat( dto.getNprat() );
        apeDACOnurbn.setPf1( dto.getPf1() );
        apeDACOnurbn.setPf2( dto.getPf2() );
        apeDACOnurbn.setPf3( dto.getPf3() );
        apeDACOnurbn.setPf4( dto.getPf4() );
        apeDACOnurbn.setPf5( dto.getPf5() );
        apeDACOnurbn.setPf6( dto.getPf6() );
        apeDACOnurbn.setSupvol1( dto.getSupvol1() );
        apeDACOnurbn.setSupvol2( dto.getSupvol2() );
        apeDACOnurbn.setSupvol3( dto.getSupvol3() );
        apeDACOnurbn.setSupvol4( dto.getSupvol4() );
        apeDACOnurbn.setSupvol5( dto.getSupvol5() );
        apeDACOnurbn.setTaru1( dto.getTaru1() );
        apeDACOnurbn.setTaru2( dto.getTaru2() );
        apeDACOnurbn.setTaru3( dto.getTaru3() );
        apeDACOnurbn.setTaru4( dto.getTaru4() );
        apeDACOnurbn.setTaru5( dto.getTaru5() );
        apeDACOnurbn.setC1u1( dto.getC1u1() );
        apeDACOnurbn.setC1u2( dto.getC1u2() );
        apeDACOnurbn.setC1u3( dto.getC1u3() );
        apeDACOnurbn.setC1u4( dto.getC1u4() );
        apeDACOnurbn.setC1u5( dto.getC1u5() );
        apeDACOnurbn.setC2u1( dto.getC2u1() );
        apeDACOnurbn.setC2u2( dto.getC2u2() );
        apeDACOnurbn.setC2u3( dto.getC2u3() );
        apeDACOnurbn.setC2u4( dto.getC2u4() );
        apeDACOnurbn.setC2u5( dto.getC2u5() );
        apeDACOnurbn.setC3u1( dto.getC3u1() );
        apeDACOnurbn.setC3u2( dto.getC3u2() );
        apeDACOnurbn.setC3u3( dto.getC3u3() );
        apeDACOnurbn.setC3u4( dto.getC3u4() );
        apeDACOnurbn.setC3u5( dto.getC3u5() );
        apeDACOnurbn.setU1( dto.getU1() );
        apeDACOnurbn.setU2( dto.getU2() );
        apeDACOnurbn.setU3( dto.getU3() );
        apeDACOnurbn.setU4( dto.getU4() );
        apeDACOnurbn.setU5( dto.getU5() );
        apeDACOnurbn.setCmptot( dto.getCmptot() );
        apeDACOnurbn.setCmpuni( dto.getCmpuni() );
        apeDACOnurbn.setCmcoef( dto.getCmcoef() );
        apeDACOnurbn.setNote( dto.getNote() );
        apeDACOnurbn.setIdComputo1( dto.getIdComputo1() );
        apeDACOnurbn.setIdComputo3( dto.getIdComputo3() );
        apeDACOnurbn.setIdComputo4( dto.getIdComputo4() );
        apeDACOnurbn.setIdComputo5( dto.getIdComputo5() );
        apeDACOnurbn.setNumeroRiga( dto.getNumeroRiga() );
        apeDACOnurbn.setPersan( dto.getPersan() );
        apeDACOnurbn.setPern5( dto.getPern5() );

        // Placed after the plain setCountUpd copy, so whatever it sets on countUpd is not
        // overwritten by that copy.
        CdtMapper.resolveCountUpd( dto, apeDACOnurbn );

        return apeDACOnurbn;
    }

    /**
     * The DAC-direction collection methods convert element by element with no cache preload. A
     * null element gives null at the same position.
     */
    @Override
    public ApeDACOnurbn[] toDAC(ApeDTOOnurbn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACOnurbn[] apeDACOnurbnTmp = new ApeDACOnurbn[dtos.length];

        int i = 0;
        for ( ApeDTOOnurbn apeDTOOnurbn : dtos ) {
            apeDACOnurbnTmp[i] = toDAC( apeDTOOnurbn );
            i++;
        }

        return apeDACOnurbnTmp;
    }

    /**
     * The result ArrayList is sized to the input and filled in iteration order.
     */
    @Override
    public List<ApeDACOnurbn> toDAC(List<ApeDTOOnurbn> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<ApeDACOnurbn> list = new ArrayList<ApeDACOnurbn>( dtoList.size() );
        for ( ApeDTOOnurbn apeDTOOnurbn : dtoList ) {
            list.add( toDAC( apeDTOOnurbn ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element toDAC calls.
     */
    @Override
    public List<ApeDACOnurbn> toDACList(ApeDTOOnurbn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACOnurbn> list = new ArrayList<ApeDACOnurbn>( dtos.length );
        for ( ApeDTOOnurbn apeDTOOnurbn : dtos ) {
            list.add( toDAC( apeDTOOnurbn ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dtoList.size() before the loop fills it.
     */
    @Override
    public ApeDACOnurbn[] toDACArray(List<ApeDTOOnurbn> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        ApeDACOnurbn[] apeDACOnurbnTmp = new ApeDACOnurbn[dtoList.size()];
        int i = 0;
        for ( ApeDTOOnurbn apeDTOOnurbn : dtoList ) {
            apeDACOnurbnTmp[i] = toDAC( apeDTOOnurbn );
            i++;
        }

        return apeDACOnurbnTmp;
    }

    /**
     * Copies into a caller-supplied record instead of looking one up. A null dto returns null, not
     * the untouched dac, and a null dac fails with a NullPointerException at the first setter.
     */
    @Override
    public ApeDACOnurbn copyFieldsFromDtoToDac(ApeDTOOnurbn dto, ApeDACOnurbn dac) throws WebException {
        if ( dto == null ) {
            return null;
        }


        // As in toDAC, the proxy step comes first so that the field copies follow it.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Same conversions as toDAC: user ids go through resolve to Long, and the conces and
        // contri links go through resolve with their DAC classes.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setContri( cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
        dac.setNprat( dto.getNprat() );
        dac.setPf1( dto.getPf1() );
        dac.setPf2( dto.getPf2() );
        dac.setPf3( dto.getPf3() );
        dac.setPf4( dto.getPf4() );
        dac.setPf5( dto.getPf5() );
        dac.setPf6( dto.getPf6() );
        dac.setSupvol1( dto.getSupvol1() );
        dac.setSupvol2( dto.getSupvol2() );
        dac.setSupvol3( dto.getSupvol3() );
        dac.setSupvol4( dto.getSupvol4() );
        dac.setSupvol5( dto.getSupvol5() );
        dac.setTaru1( dto.getTaru1() );
        dac.setTaru2( dto.getTaru2() );
        dac.setTaru3( dto.getTaru3() );
        dac.setTaru4( dto.getTaru4() );
        dac.setTaru5( dto.getTaru5() );
        dac.setC1u1( dto.getC1u1() );
        dac.setC1u2( dto.getC1u2() );
        dac.setC1u3( dto.getC1u3() );
        dac.setC1u4( dto.getC1u4() );
        dac.setC1u5( dto.getC1u5() );
        dac.setC2u1( dto.getC2u1() );
        dac.setC2u2( dto.getC2u2() );
        dac.setC2u3( dto.getC2u3() );
        dac.setC2u4( dto.getC2u4() );
        dac.setC2u5( dto.getC2u5() );
        dac.setC3u1( dto.getC3u1() );
        dac.setC3u2( dto.getC3u2() );
        dac.setC3u3( dto.getC3u3() );
        dac.setC3u4( dto.getC3u4() );
        dac.setC3u5( dto.getC3u5() );
        dac.setU1( dto.getU1() );
        dac.setU2( dto.getU2() );
        dac.setU3( dto.getU3() );
        dac.setU4( dto.getU4() );
        dac.setU5( dto.getU5() );
        dac.setCmptot( dto.getCmptot() );
        dac.setCmpuni( dto.getCmpuni() );
        dac.setCmcoef( dto.getCmcoef() );
        dac.setNote( dto.getNote() );
        dac.setIdComputo1( dto.getIdComputo1() );
        dac.setIdComputo3( dto.getIdComputo3() );
        dac.setIdComputo4( dto.getIdComputo4() );
        dac.setIdComputo5( dto.getIdComputo5() );
        dac.setNumeroRiga(dto.getNumeroRiga());
        dac.setPersan( dto.getPersan() );
        dac.setPern5( dto.getPern5() );

        // Kept last so that its handling of countUpd follows the direct copy made a few lines up.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
