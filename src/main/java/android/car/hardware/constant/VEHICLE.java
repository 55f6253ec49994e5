/*
 * Holds integer codes for body, chassis, driver-assist, navigation and infotainment signals,
 * grouped by name prefix, with no methods or state. Related codes are kept together under a shared
 * prefix, and small nested classes scope a few signals so that short names such as INACTIVE, OFF
 * and ON can repeat with different numbers. Groups reuse the same numbers, so a value only has
 * meaning together with the signal it came from: 1 is OFF in one group, LOW in another and a key
 * id elsewhere. All fields are compile-time constants, so Java inlines them into the classes that
 * use them, and changing a number needs those classes rebuilt too.
 */
package android.car.hardware.constant;

//车身系统

public class VEHICLE {

    /**
     * Generic two-state codes: OFF is 1 and ON is 2, so 0 is not a valid off. INVALID uses 255,
     * the largest unsigned byte value, which keeps it apart from real states.
     */
    public static final int OFF = 1;
    public static final int ON = 2;
    public static final int INVALID = 255;


    /**
     * Request codes reuse the OFF/ON numbering, 1 for off and 2 for on. The matching acks start
     * from 0, so an on request is 2 but its ack is 1, and the two cannot be compared directly.
     */
    public static final int VEHICLE_OFF_REQ = 1;
    public static final int VEHICLE_ON_REQ = 2;

    /**
     * Request flag: 0 means nothing is asked and 1 means a request is raised.
     */
    public static final int NO_REQUEST = 0;
    public static final int REQUEST = 1;


    /**
     * YES is 1 and NO is 2, following the OFF/ON pattern rather than boolean 0/1.
     */
    public static final int YES = 1;
    public static final int NO = 2;


    /**
     * Acks count from zero, so each is one less than its request code above: off 0 against request
     * 1, on 1 against request 2.
     */
    public static final int VEHICLE_OFF_ACK = 0;
    public static final int VEHICLE_ON_ACK = 1;

    /**
     * Values 2 to 4 select a flash count of 2n-1: 2 gives 3 flashes, 3 gives 5 and 4 gives 7.
     * Value 1 turns the feature off.
     */
    public static final int VEHICLE_ONE_KEY_TURNLIGHT_OFF = 1;
    public static final int VEHICLE_ONE_KEY_TURNLIGHT_TIMES3 = 2;
    public static final int VEHICLE_ONE_KEY_TURNLIGHT_TIMES5 = 3;
    public static final int VEHICLE_ONE_KEY_TURNLIGHT_TIMES7 = 4;


    /**
     * LIGHT_HORN equals LIGHT | HORN (1 | 2 = 3), so each output can be tested as its own bit.
     */
    public static final int VEHICLE_FIND_LOCATION_LIGHT = 1;
    public static final int VEHICLE_FIND_LOCATION_HORN = 2;
    public static final int VEHICLE_FIND_LOCATION_LIGHT_HORN = 3;


    /**
     * Setting values are the follow-me time in seconds: 30, then 60 for one minute, 120 and 180.
     * Value 0 disables it.
     */
    public static final int VEHICLE_FOLLOWME_CLOSE = 0;
    public static final int VEHICLE_FOLLOWME_30_S = 30;
    public static final int VEHICLE_FOLLOWME_1_M = 60;
    public static final int VEHICLE_FOLLOWME_2_M = 120;
    public static final int VEHICLE_FOLLOWME_3_M = 180;

    /**
     * Acks are indices, not seconds: 30 s maps to 0, 60 s to 1, 120 s to 2 and 180 s to 3. An ack
     * therefore has to be mapped before it is compared with the setting values above, and no ack
     * exists for VEHICLE_FOLLOWME_CLOSE.
     */
    public static final int VEHICLE_FOLLOWME_ACK_30_S = 0;
    public static final int VEHICLE_FOLLOWME_ACK_1_M = 1;
    public static final int VEHICLE_FOLLOWME_ACK_2_M = 2;
    public static final int VEHICLE_FOLLOWME_ACK_3_M = 3;

    /**
     * Sensitivity is not ordered by number: high is 2, normal is 3 and low is 4. The ack codes
     * below use the same numbers, so an ack equal to the sent value confirms it.
     */
    public static final int ACC_FCW_NORMAL = 3;
    public static final int ACC_FCW_HIGHT = 2;
    public static final int ACC_FCW_LOW = 4;

    public static final int ACC_FCW_ACK_NORMAL = 3;
    public static final int ACC_FCW_ACK_HIGHT = 2;
    public static final int ACC_FCW_ACK_LOW = 4;


    public static final int FAULT_NORMAL = 0;
    public static final int FAULT_LOW = 1;
    public static final int FAULT_HIGHT = 1;
    public static final int FAULT_FAIL = 1;


    /**
     * Indicator states use 0 to 3: 0 is off, 1 is on, 2 is blinking and 3 is marked unused.
     */
    public static final int ESP_INDICATOR_OFF = 0;
    public static final int ESP_INDICATOR_ON = 1;
    public static final int ESP_INDICATOR_BLINK = 2;
    public static final int ESP_INDICATOR_UNUSED = 3;

    /**
     * Picks which tire-pressure reading is meant: 0 is the last stored one and 1 is the current
     * one.
     */
    public static final int TIRE_PRESURE_SIGNAL_LAST = 0;
    public static final int TIRE_PRESURE_SIGNAL_CURRENT = 1;



    /**
     * Warning codes reuse the numbers of the same-named TPMS_STATE_* codes: low 1, high 2, leakage
     * 4, battery low 6, lost sensor 7 and failure 8. They are declared out of numeric order and
     * have no 3 or 5.
     */
    public static final int TPMS_WARNING_NO_WARNING = 0 ;
    public static final int TPMS_WARNING_HIGH_PRESSURE = 2 ;
    public static final int TPMS_WARNING_LOW_PRESSURE = 1 ;
    public static final int TPMS_WARNING_QUIK_LEAKAGE = 4 ;
    public static final int TPMS_WARNING_LOST_SENSOR = 7 ;
    public static final int TPMS_WARNING_SENSOR_BATTERY_LOW = 6 ;
    public static final int TPMS_WARNING_SENSOR_FAILURE = 8 ;

    /**
     * State codes run 0 to 8 without gaps. Codes 3 (unmatched) and 5 (over temperature) exist only
     * here, not among the warnings.
     */
    public static final int TPMS_STATE_NORMAL = 0 ;
    public static final int TPMS_STATE_LOW_PRESSURE = 1 ;
    public static final int TPMS_STATE_HIGH_PRESSURE = 2 ;
    public static final int TPMS_STATE_UNMATCH = 3 ;
    public static final int TPMS_STATE_LEAKAGE = 4 ;
    public static final int TPMS_STATE_OVER_TEMPERATURE = 5 ;
    public static final int TPMS_STATE_SENSOR_BATTERY_LOW = 6 ;
    public static final int TPMS_STATE_LOST_SENSOR = 7 ;
    public static final int TPMS_STATE_SENSOR_FAILURE = 8 ;


    /**
     * Lamp output: 0 is off, 1 is steady on and 2 is flashing.
     */
    public static final int LAMP_OFF = 0;
    public static final int LAMP_ON = 1;
    public static final int LAMP_FLASH = 2;


    /**
     * HBB status runs 0 to 2, and 0 is standby rather than a fault.
     */
    public static final int HBB_STANDBY = 0;
    public static final int HBB_VACUUM_BOOST_FAILURE = 1;
    public static final int HBB_FAILURE = 2;

    public static final int RRS_NOT_FRONT = 0;
    public static final int RRS_FRONT = 1;
    public static final int RRS_REAL = 2;
    public static final int RRS_SYSTEM = 3;


    /**
     * Sunshade motion states run 0 to 6. The sunroof names the same states under
     * SUNROOF_MOVEMENT_* with other numbers, for example stopped is 0 here but 3 there, so the two
     * cannot share one lookup.
     */
    public static final int SUNSHADE_STOPPED = 0;
    public static final int SUNSHADE_OPENING_SLIDE = 1;
    public static final int SUNSHADE_CLOSING_SLIDE = 2;
    public static final int SUNSHADE_REVERSING = 3;
    public static final int SUNSHADE_MOVING_UNINITIALIZED = 4;
    public static final int SUNSHADE_OPENING = 5;
    public static final int SUNSHADE_CLOSING = 6;
    
    
    /**
     * Key ids 0 to 34 form one unbroken run across cruise, panel, parking, brake, stability,
     * climate and display keys. Each value is used once, so the next free id is 35.
     */
    public static final int KEY_ACC_ENABLE = 0;
    public static final int KEY_ACC_CANCEL = 1;
    public static final int KEY_ACC_RESUME = 2;
    public static final int KEY_ACC_SET = 3;

    public static final int KEY_IP_CONFIRM = 4;
    public static final int KEY_IP_MENU = 5;
    public static final int KEY_IP_DOWN = 6;
    public static final int KEY_IP_UP = 7;

    public static final int KEY_PTS_SWITCH = 8;//PDC
    public static final int KEY_EPB_SWITCH = 9;//EPB
    public static final int KEY_ESP_AUTO_HOLD = 10;//ESP
    public static final int KEY_ESP_SWITCH = 11;//ESP switch


    public static final int KEY_APA_SWITCH = 12;

    /**
     * Climate keys take 13 to 24. Second fan-speed and temperature variants with the _1 suffix sit
     * later, at 28 to 31.
     */
    public static final int KEY_TEMP_UP = 13;
    public static final int KEY_TEMP_DOWN = 14;
    public static final int KEY_AC_SWITCH = 15;
    public static final int KEY_FRONT_DEFROST = 16;
    public static final int KEY_REAR_DEFROST = 17;
    public static final int KEY_HVAC_POWER_OFF = 18;
    public static final int KEY_HVAC_FRONT_AUTO = 19;
    public static final int KEY_HVAC_FAN_DIRECTION_SWITCH = 20;
    public static final int KEY_HVAC_RECIRC_MODE = 21;
    public static final int KEY_HVAC_MAX_AC_SWITCH = 22;
    public static final int KEY_HVAC_FAN_SPEED_UP = 23;
    public static final int KEY_HVAC_FAN_SPEED_DOWN = 24;
    /**
     * Ids 25 to 34 add cruise-status, display and extra climate keys after the climate block,
     * keeping the run unbroken.
     */
    public static final int KEY_ACC_INDICATE = 25;
    public static final int KEY_ACC_CTRL_STATUS = 26;
    public static final int KEY_CRUISE_UNAVAIL_DISPLAY = 27;
    public static final int KEY_HVAC_FAN_SPEED_UP_1 = 28;
    public static final int KEY_HVAC_FAN_SPEED_DOWN_1 = 29;
    public static final int KEY_TEMP_UP_1 = 30;
    public static final int KEY_TEMP_DOWN_1 = 31;
    public static final int KEY_ACC_DISTNACE = 32;
    public static final int KEY_CRUISE_ACTIVE_INDICATE = 33;
    public static final int KEY_PRESS_APA = 34;

    /**
     * Driving modes run 0 to 5. POWER_MODE_* gives each same-named mode the same number (ECO 1,
     * SPORT 2, SNOW 3, SPORT_PLUS 4) but stops at 4 and has no custom mode.
     */
    public static final int DRIVING_MODE_NORMAL = 0;
    public static final int DRIVING_MODE_ECO = 1;
    public static final int DRIVING_MODE_SPORT = 2;
    public static final int DRIVING_MODE_SNOW = 3;
    public static final int DRIVING_MODE_SPORT_PLUS = 4;
    public static final int DRIVING_MODE_CUSTOM = 5;
    
    
    /**
     * Key state: 0 is not pressed, 1 is up and 2 is down, declared out of order.
     */
    public static final int DRIVE_MODE_KEY_UP = 1;
    public static final int DRIVE_MODE_KEY_DOWN = 2;
    public static final int DRIVE_MODE_NOT_PRESS = 0;
    

    /**
     * Matches DRIVING_MODE_* number for number from 0 to 4. Custom driving mode 5 has no power
     * mode.
     */
    public static final int POWER_MODE_NORMAL = 0;
    public static final int POWER_MODE_ECO = 1;
    public static final int POWER_MODE_SPORT = 2;
    public static final int POWER_MODE_SNOW = 3;
    public static final int POWER_MODE_SPORT_PLUS = 4;
    
    
    /**
     * Wiper modes run 0 to 5, with 0 as off.
     */
    public static final int WIPER_OFF = 0;
    public static final int WIPER_LOW = 1;
    public static final int WIPER_HIGH = 2;
    public static final int WIPER_INT = 3;
    public static final int WIPER_MIST = 4;
    public static final int WIPER_AUTO = 5;
    
    /**
     * One code set covers two parts: 0 and 1 are for the sunroof, and 2 and 3 are for the
     * sunvisor.
     */
    public static final int SUNROOF_OPENING = 0;
    public static final int SUNROOF_CLOSING = 1;
    public static final int SUNVISOR_OPENING = 2;
    public static final int SUNVISOR_CLOSING = 3;
    


    /**
     * Movement codes 3 to 9, 12 and 13 never overlap with OPENED 2 and CLOSED 1 below, so one
     * value tells a resting position from a motion. Values 10 and 11 are not assigned.
     */
    public static final int SUNROOF_MOVEMENT_STOPPED = 3;
    public static final int SUNROOF_MOVEMENT_OPENING_TILT = 4;
    public static final int SUNROOF_MOVEMENT_CLOSING_TILT = 5;
    public static final int SUNROOF_MOVEMENT_OPENING_SLIDE = 6;
    public static final int SUNROOF_MOVEMENT_CLOSING_SLIDE = 7;
    public static final int SUNROOF_MOVEMENT_REVERSING = 8;
    public static final int SUNROOF_MOVEMENT_MOVING_UNINITIALIZED = 9;
    public static final int SUNROOF_MOVEMENT_OPENING = 12;
    public static final int SUNROOF_MOVEMENT_CLOSING = 13;
    

    public static final int SUNROOF_MOVEMENT_OPENED = 2;
    public static final int SUNROOF_MOVEMENT_CLOSED = 1;


    /**
     * Completion codes: 0 is done, and 16 to 21 name end positions, stops and a degraded mode. All
     * of 16 to 21 sit above the movement codes (1 to 13), so the two sets do not collide.
     */
    public static final int SUNROOF_DONE = 0;
    public static final int SUNROOF_FULLY_UP = 16;
    public static final int SUNROOF_TILT_STOP = 17;
    public static final int SUNROOF_FULLY_CLOSE = 18;
    public static final int SUNROOF_SLIDE_STOP = 19;
    public static final int SUNROOF_FULLY_OPEN = 20;
    public static final int SUNROOF_DGRADE_MODE = 21;
    

    
    /**
     * Motor state follows the OFF/ON pattern: 1 is off and 2 is running.
     */
    public static final int SUNROOF_MOTOR_OFF = 1;
    public static final int SUNROOF_MOTOR_RUNNING = 2;
    
    
    
    
    /**
     * Fault categories fit in one byte. They use 0x00 to 0x0F, then 0x10 to 0x12, then 0xF0 to
     * 0xFE. The range 0x13 to 0xEF and the value 0xFF are unassigned.
     */
    public static final int FAULT_TYPE_APA_INFO = 0x00;
    public static final int FAULT_TYPE_MCU_INFO = 0x01;
    public static final int FAULT_TYPE_MFD_INFO = 0x02;
    public static final int FAULT_TYPE_ENGINE_SYS = 0x03;
    public static final int FAULT_TYPE_SRS_SYS = 0x04;
    public static final int FAULT_TYPE_GEARBOX_SYS = 0x05;
    public static final int FAULT_TYPE_ABS_SYS = 0x06;
    public static final int FAULT_TYPE_PEPS_SYS = 0x07;
    public static final int FAULT_TYPE_EPS_SYS = 0x08;
    public static final int FAULT_TYPE_ESP_SYS = 0x09;
    public static final int FAULT_TYPE_SYS_INFO = 0x0A;
    public static final int FAULT_TYPE_LIGHT_INFO = 0x0B;
    public static final int FAULT_TYPE_RAIN_SENSOR_ERROR = 0x0C;
    public static final int FAULT_TYPE_FAILURE_LAMP = 0x0D;
    public static final int FAULT_TYPE_TCS_FAIL =0x0E;
    public static final int FAULT_TYPE_ABS_FAIL =0x0F;
    /**
     * The high block starts at 0xF0 (240) and here reaches 0xFA (250). With 0xFB to 0xFE declared
     * further down, every value from 0xF0 to 0xFE is in use.
     */
    public static final int FAULT_TYPE_WATER_TEMP_INFO = 0xF0;
    public static final int FAULT_TYPE_EBD_INFO = 0xF1;
    public static final int FAULT_TYPE_FUEL_OIL_INFO = 0xF2;
    public static final int FAULT_TYPE_MIL_INFO = 0xF3;
    public static final int FAULT_TYPE_OIL_PRESSURE_INFO = 0xF4;
    public static final int FAULT_TYPE_TCU_INFO = 0xF5;
    public static final int FAULT_TYPE_BCM_SYS = 0xF6;
    public static final int FAULT_TYPE_HBB_SYS=0xF7;
    public static final int FAULT_TYPE_RADAR_INFO=0xF8;
    public static final int FAULT_TYPE_BRAKE_FLUID=0xF9;
    public static final int FAULT_TYPE_BATTERY_VOLTAGE=0xFA;

    /**
     * These are declared from 0x12 down to 0x10, and they extend the low block that ends at 0x0F.
     */
    public static final int FAULT_TYPE_LDW_FAILURE = 0x12;
    public static final int FAULT_TYPE_LCDAR_ERROR = 0x11;
    public static final int FAULT_TYPE_LCDAL_ERROR = 0x10;
    
    
    /**
     * These are also declared counting down, 0xFE to 0xFB, and they fill the values above 0xFA.
     */
    public static final int FAULT_TYPE_ACC_MODE = 0xFE;
    public static final int FAULT_TYPE_INTAKE_AIR_TEMP_SENSOR_ERROR = 0xFD;
    public static final int FAULT_TYPE_ACCPEDEL_ERROR = 0xFC;
    public static final int FAULT_TYPE_THROTTLE_ERROR = 0xFB;

    /**
     * Window movement codes run 1 to 5. Open is 3 and close is 4, declared in reverse order.
     */
    public static final int WINDOW_UPING = 0x01;
    public static final int WINDOW_DOWNING = 0x02;
    public static final int WINDOW_CLOSE = 0x04;
    public static final int WINDOW_OPEN = 0x03;
    public static final int WINDOW_MOVING = 0x05;

    /**
     * Learning and protection states run 0 to 5. Only 1 means learned, 2 to 4 are protection
     * states and 5 is reserved.
     */
    public static final int UNLEARNED =	0x00;
	public static final int LEARNED	=0x01;
	public static final int BLOCKING_PROTECTION	=0x02;
	public static final int SOFT_PROTECTION_UNLEARNED	=0x03;
	public static final int HEAT_PROTECTION	=0x04;
	public static final int RESERVED	=0x05;

	/**
	 * Whole-set command: 1 is all up and 2 is all down.
	 */
	public static final int WINDOW_ALL_UP	=0x01;
	public static final int WINDOW_ALL_DOWN	=0x02;

    /**
     * Position codes start at 1, with code = percent / 25 + 1. So 0% is 1, 50% is 50/25+1 = 3 and
     * 100% is 5.
     */
    public static final int WINDOW_PERCENT_0	=0x01;
	public static final int WINDOW_PERCENT_25	=0x02;
	public static final int WINDOW_PERCENT_50	=0x03;
	public static final int WINDOW_PERCENT_75	=0x04;
	public static final int WINDOW_PERCENT_100	=0x05;



    /**
     * Upgrade progress runs 0 to 6. Both 5 and 6 mean finished, 5 normally and 6 with an
     * exception, so a wait for the end has to accept either.
     */
    public static final int UPGRADE_STATE_NONE	=0;
    public static final int UPGRADE_STATE_PARM_EXCP	=1;
    public static final int UPGRADE_STATE_FILE_UNEXIST	=2;
    public static final int UPGRADE_STATE_BEGIN	=3;
    public static final int UPGRADE_STATE_UPGRADING	=4;
    public static final int UPGRADE_STATE_NORMAL_FINISH	=5;
    public static final int UPGRADE_STATE_EXECPTION_FINISH	=6;

    /**
     * Unlock scope: 1 is all four doors and 2 is the driver door only, declared in reverse order.
     */
    public static final int RKE_UNLOCK_DRIVERDOOR = 0x02;
    public static final int RKE_UNLOCK_FOURDOOR = 0x01;

    /**
     * Steering feel runs 1 to 3: normal, light and heavy. Value 0 is unassigned.
     */
    public static final int ELEC_POWER_STEERING_NORMAL = 0x01;
    public static final int ELEC_POWER_STEERING_LIGHT = 0x02;
    public static final int ELEC_POWER_STEERING_HEAVY = 0x03;

    /**
     * LIGHT_SOUND equals LIGHT | SOUND (1 | 2 = 3), the same layout as the find-location codes.
     */
    public static final int REMOTE_CTRL_LOCK_LIGHT = 0x01;
    public static final int REMOTE_CTRL_LOCK_SOUND = 0x02;
    public static final int REMOTE_CTRL_LOCK_LIGHT_SOUND= 0x03;

    /**
     * Siren modes run 1 to 4, and 1 is off, so 0 is not a valid mode.
     */
    public static final int SIRENS_ALARM_MODE_OFF = 0x01;
    public static final int SIRENS_ALARM_MODE_CAR_SEARCH = 0x02;
    public static final int SIRENS_ALARM_MODE_DOOR_OPEN_LOCK = 0x03;
    public static final int SIRENS_ALARM_MODE_DOOR_OPEN_LOCK_SEARCH= 0x04;

    /**
     * Courtesy-lamp responses run 0 to 7, where 0 means no response and the rest give a reason or
     * state.
     */
    public static final int COURTESY_LAMP_NO_RESPONSE = 0x00;
    public static final int COURTESY_LAMP_VEHICLE_UNLOCK = 0x01;
    public static final int COURTESY_LAMP_VEHICLE_RUNNING= 0x02;
    public static final int COURTESY_LAMP_GREET_LAMP_OFF = 0x03;
    public static final int COURTESY_LAMP_OVER_7DAYS = 0x04;
    public static final int COURTESY_LAMP_BATTARY_LOW = 0x05;
    public static final int COURTESY_LAMP_GREET_LAMP_ON = 0x06;
    public static final int COURTESY_LAMP_LOCKING = 0x07;


    /**
     * Update-list states run 0 to 3, where 0 is display and 1 is updating.
     */
    public static final int IP_UPDATE_LIST_DISPLAY = 0x00;
    public static final int IP_UPDATE_LIST_UPDATING = 0x01;
    public static final int IP_UPDATE_LIST_DVR_STANDBY_CLEAR = 0x02;
    public static final int IP_UPDATE_LIST_DVR_RECOVERY_CLEAR= 0x03;


    /**
     * Three shake levels, 1 to 3 from low to high. Value 0 is unassigned.
     */
    public static final int WHEEL_SHAKE_LOW = 0x01;
    public static final int WHEEL_SHAKE_NORMAL = 0x02;
    public static final int WHEEL_SHAKE_HIGH= 0x03;

    /**
     * Mode 4 combines sound and vibration, but 4 is not 2 | 3. These are plain codes, not bit
     * flags.
     */
    public static final int LAS_WARNING_MODE_VISUAL = 0x01;
    public static final int LAS_WARNING_MODE_SOUND = 0x02;
    public static final int LAS_WARNING_MODE_VIBRATION= 0x03;
    public static final int LAS_WARNING_MODE_SOUND_AND_VIBRATION= 0x04;

    /**
     * Units: 0 is unknown, 1 is km/h and 2 is mph.
     */
    public static final int SPEED_LIMIT_UNIT_UNKNOWN = 0;
    public static final int SPEED_LIMIT_UNIT_KPH = 1;
    public static final int SPEED_LIMIT_UNIT_MPH = 2;


    //SLC

    public static final int NAVI_COUNTRY_UNKNOWN = 0;
    /**
     * Country codes 1 to 37 follow the English names in alphabetical order, after 0 for unknown. A
     * new country placed in alphabetical order would shift every later code, so new ones go at 38
     * and up.
     */
    public static final int NAVI_COUNTRY_ARGENTINA = 1;
    public static final int NAVI_COUNTRY_BAHRAIN = 2;
    public static final int NAVI_COUNTRY_BOLIVIA = 3;
    public static final int NAVI_COUNTRY_BRUNEI_DARUSSALAM = 4;
    public static final int NAVI_COUNTRY_CHINA = 5;
    public static final int NAVI_COUNTRY_COMOROS = 6;
    public static final int NAVI_COUNTRY_CONGO = 7;
    public static final int NAVI_COUNTRY_DJIBOUTI = 8;
    public static final int NAVI_COUNTRY_ECUADOR = 9;
    public static final int NAVI_COUNTRY_EGYPT = 10;
    public static final int NAVI_COUNTRY_ETHIOPIA = 11;
    public static final int NAVI_COUNTRY_GERMANY = 12;
    public static final int NAVI_COUNTRY_IRAN = 13;
    public static final int NAVI_COUNTRY_ITALY = 14;
    public static final int NAVI_COUNTRY_JORDAN = 15;
    public static final int NAVI_COUNTRY_KOREA_NORTH = 16;
    public static final int NAVI_COUNTRY_KOREA_SOUTH = 17;
    public static final int NAVI_COUNTRY_KUWAIT = 18;
    public static final int NAVI_COUNTRY_LAO = 19;
    public static final int NAVI_COUNTRY_LEBANON = 20;
    public static final int NAVI_COUNTRY_MADAGASCAR = 21;
    public static final int NAVI_COUNTRY_NICARAGUA = 22;
    public static final int NAVI_COUNTRY_NIGERIA = 23;
    public static final int NAVI_COUNTRY_OMAN = 24;
    public static final int NAVI_COUNTRY_PAKISTAN = 25;
    public static final int NAVI_COUNTRY_PERU = 26;
    public static final int NAVI_COUNTRY_RUSSIAN_FEDERATION = 27;
    public static final int NAVI_COUNTRY_SAUDI_ARABIA = 28;
    public static final int NAVI_COUNTRY_SEYCHELLES = 29;
    public static final int NAVI_COUNTRY_SPAIN = 30;
    public static final int NAVI_COUNTRY_SRI_LANKA = 31;
    public static final int NAVI_COUNTRY_SUDAN = 32;
    public static final int NAVI_COUNTRY_SYRIAN_ARAB_REPUBLIC = 33;
    public static final int NAVI_COUNTRY_TUNISIA = 34;
    public static final int NAVI_COUNTRY_UNITED_ARAB_EMIRATES = 35;
    public static final int NAVI_COUNTRY_URUGUAY = 36;
    public static final int NAVI_COUNTRY_VIETNAM = 37;


    /**
     * Road classes run 0 to 7, with 0 as unknown.
     */
    public static final int NAVI_ROAD_UNKNOWN = 0;
    public static final int NAVI_ROAD_HIGHWAY = 1;
    public static final int NAVI_ROAD_CITY_HIGHWAY = 2;
    public static final int NAVI_ROAD_NATIONAL_ROAD = 3;
    public static final int NAVI_ROAD_PROVINCE_ROAD = 4;
    public static final int NAVI_ROAD_CITY_MAIN_ROAD = 5;
    public static final int NAVI_ROAD_CITY_BRANCH_ROAD = 6;
    public static final int NAVI_ROAD_CITY_OTHER_ROAD = 7;

    /**
     * States run 0 to 4, where 0 is off and 4 is defect.
     */
    public static final int SLIF_STATE_OFF = 0;
	public static final int SLIF_STATE_FUSION_MODE = 1;
	public static final int SLIF_STATE_VISION_MODE = 2;
	public static final int SLIF_STATE_NAVI_ONLY = 3;
	public static final int SLIF_STATE_DEFECT = 4;

	/**
	 * Speed-limit states run 0 to 3, where 3 marks more than one limit at once.
	 */
	public static final int SPEED_LIMIT_STATE_UNKNOWN = 0;
	public static final int SPEED_LIMIT_STATE_EXISTS = 1;
	public static final int SPEED_LIMIT_STATE_NO_LIMIT = 2;
	public static final int SPEED_LIMIT_STATE_PLURAL = 3;
    
    /**
     * LEVEL_n equals n for 1 to 8, and 0 is off, so a level can be used directly as a number.
     */
    public static final int LEVEL_OFF = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;

    /**
     * DRIVER_PASSENGER_ENABLE equals DRIVER | PASSENGER (1 | 2 = 3). DISABLE is 4, not 0, so 4 has
     * to be checked before any bit test.
     */
    public static final int REVERSE_MIRROR_DRIVER_ENABLE = 1;
    public static final int REVERSE_MIRROR_PASSENGER_ENABLE = 2;
    public static final int REVERSE_MIRROR_DRIVER_PASSENGER_ENABLE = 3;
    public static final int REVERSE_MIRROR_DRIVER_PASSENGER_DISABLE = 4;
    
    /**
     * Acks: 0 is none, 1 is stored, 2 is deleted and 3 is failed, declared out of order.
     */
    public static final int SEAT_MOMORY_ACK_MEMORY = 0x01;
    public static final int SEAT_MOMORY_ACK_DELETE = 0x02;
    public static final int SEAT_MOMORY_ACK_NO = 0x00;
    public static final int SEAT_MOMORY_ACK_FAILED = 0x03;
    /**
     * Generic result codes: 1 is success and 2 is failed. Value 0 is not used.
     */
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    
    /**
     * Driver-monitoring signals run 1 to 5, one per detected behaviour. Value 0 is unassigned.
     */
    public static final int DMS_SIGNAL_NOT_LOOKING_AHEAD = 1;
    public static final int DMS_SIGNAL_SMOKING = 2;
    public static final int DMS_SIGNAL_MAKING_CALL = 3;
    public static final int DMS_SIGNAL_DMS_TIRED = 4;
    public static final int DMS_SIGNAL_DMS_YAWN = 5;
    
    public static final int DMS_CURRENT_POS_DRIVING = 1;
    public static final int DMS_CURRENT_POS_COMITY = 2;
    public static final int DMS_CURRENT_POS_REST = 3;
    /**
     * Door-lock states run 1 to 7, with 7 as error.
     */
    public static final int DOOR_LOCK_CINCHING = 0x01;
    public static final int DOOR_LOCK_CINCHED = 0x02;
    public static final int DOOR_LOCK_RELEASING = 0x03;
    public static final int DOOR_LOCK_RELEASED = 0x04;
    public static final int DOOR_LOCK_LOCKED = 0x05;
    public static final int DOOR_LOCK_UNLOCKED = 0x06;
    public static final int DOOR_LOCK_ERROR = 0x07;

    /**
     * Reminder codes run 1 to 4, and 0 is unassigned.
     */
    public static final int DRIVING_MODE_GUIDE_UPHILL_REMIND = 0x01;
    public static final int DRIVING_MODE_GUIDE_DOWNHILL_REMIND = 0x02;
    public static final int DRIVING_MODE_GUIDE_UPHILL_REDUCTION_REMIND = 0x03;
    public static final int DRIVING_MODE_GUIDE_OVERSPEED_REMIND = 0x04;

    /**
     * Battery status: 0 is normal, and 1 to 3 are numbered states.
     */
    public static final int BATTERY_NORMAL = 0x00;
    public static final int BATTERY_STATUS1 = 0x01;
    public static final int BATTERY_STATUS2 = 0x02;
    public static final int BATTERY_STATUS3 = 0x03;

    /**
     * Level: 0 is normal, 1 is low and 2 is consume.
     */
    public static final int BATTERY_LEVEL_NORMAL = 0x00;
    public static final int BATTERY_LEVEL_LOW = 0x01;
    public static final int BATTERY_LEVEL_CONSUME = 0x02;

/**
 * Vehicle mode: 0 is user, 1 is factory and 2 is transport.
 */
public static final int USER_MODE = 0;
public static final int FACTORY_MODE = 1;
public static final int TRANSPORT_MODE = 2;


    /**
     * Codes 1 and 2 turn local and remote on, and 4 and 5 turn them off. Codes 3 and 6 are exit
     * reasons, declared out of order. INACTIVE is 255, not 0.
     */
    public static final int LOCAL_AUTH_ON = 1;
    public static final int REMOTE_AUTH_ON = 2;
    public static final int INACTIVE = 255;
    public static final int LOCAL_AUTH_OFF = 4;
    public static final int REMOTE_AUTH_OFF = 5;
    public static final int CAR_KEY_EXIT = 6;
    public static final int HIGHT_SPEED_EXIT=3;

/**
 * Scoped in a nested class, INACTIVE here is 0 while the outer VEHICLE.INACTIVE is 255. The
 * qualified name picks which one is meant.
 */
public static class HU_NAV_CURRENT_ROAD_TYPE{
    public static final int INACTIVE = 0;
    public static final int UNKNOWN = 1;
    public static final int OTHER = 2;
    public static final int CITY = 3;
    public static final int NATIONAL = 4;
    public static final int HIGHWAY = 5;
}

/**
 * Charger states run 0 to 8, plus INVALID at 15. The outer VEHICLE.INVALID is 255, so the
 * qualified name matters.
 */
public static class WIRELESS_CHARGING_WORK_STATUS{
    public static final int OFF = 0;
    public static final int STANDBY = 1;
    public static final int CHARGING = 2;
    public static final int FOD = 3;
    public static final int V_PROTECT = 4;
    public static final int P_PROTECT = 5;
    public static final int TRANS_DIS = 6;
    public static final int TEMP_PROTECT = 7;
    public static final int CHARGING_COMPLETED = 8;
    public static final int INVALID = 15;
}

/**
 * Enable command: 0 is inactive, 1 is enable and 2 is forbid.
 */
public static class PEPS_WLCM_ENABLE{
    public static final int INACTIVE = 0;
    public static final int ENABLE = 1;
    public static final int FORBID = 2;
}

/**
 * INACTIVE 0, OFF 1 and ON 2 follow the same order as the outer OFF/ON codes.
 */
public static class BODY_LIGHTS_AUTOTURN_OTM_STATE
{
    public static final int INACTIVE = 0;
    public static final int OFF = 1;
    public static final int ON = 2;
}

/**
 * Here ON is 1 and OFF is 2, the reverse of BCM_AUTO_FLASH_LIGHT. The on state is 1 in this class
 * and 2 there, so a value has to be mapped when moved between them.
 */
public static class HU_AUTO_FLASH_LIGHT
{
    public static final int INACTIVE = 0;
    public static final int ON = 1;
    public static final int OFF = 2;
}

/**
 * OFF is 1 and ON is 2, matching the outer OFF/ON codes but opposite to HU_AUTO_FLASH_LIGHT.
 */
public static class BCM_AUTO_FLASH_LIGHT
{
    public static final int INACTIVE = 0;
    public static final int OFF = 1;
    public static final int ON = 2;
}

/**
 * Same INACTIVE/OFF/ON numbering as BCM_AUTO_FLASH_LIGHT.
 */
public static class HONK_OVER_TAKE
{
    public static final int INACTIVE = 0;
    public static final int OFF = 1;
    public static final int ON = 2;
}

/**
 * HDC status runs 0 to 3, with 3 as error. CRUISE_STATUS_* uses the same four numbers for off,
 * active, standby and error.
 */
public static final int HDC_STATUS_OFF = 0 ;
public static final int HDC_STATUS_ON = 1;
public static final int HDC_STATUS_STANDBY = 2;
public static final int HDC_STATUS_ERROR = 3 ;

/**
 * Code 1 opens, and 2 to 4 each name a different reason for closing.
 */
public static final int AVM_LIVE_OPEN = 1;
public static final int AVM_LIVE_CLOSE_UNLOCK = 2;
public static final int AVM_LIVE_CLOSE_POWER_OFF = 3;
public static final int AVM_LIVE_CLOSE_NO_GEAR_OFF = 4;

/**
 * Learning result: 1 is start, 2 is success and 3 is failed.
 */
public static final int LEARNING_SIGNAL_START = 1;
public static final int LEARNING_SIGNAL_SUCCESS = 2;
public static final int LEARNING_SIGNAL_FAILED = 3;

    /**
     * Belt state: 0 is buckled, 1 is unbuckled, 2 is lamp flashing and 3 is not used.
     */
    public static final int BUCKLED = 0;
    public static final int UNBUCKLE = 1;
    public static final int LAMP_FLASHING = 2;
    public static final int NOT_USED = 3;


    /**
     * Warning levels: 0 is none, and 1 and 2 rise in level.
     */
    public static final int NO_WARNING = 0;
    public static final int WARNING_L1 = 1;
    public static final int WARNING_L2 = 2;

    /**
     * Odd values activate and even values deactivate. Codes 1 and 2 are the HU pair and 3 and 4
     * the voice pair.
     */
    public static final int REAR_VIDEO_ACTIVED_HU = 1;
    public static final int REAR_VIDEO_DEACTIVED_HU = 2;
    public static final int REAR_VIDEO_ACTIVED_VOICE = 3;
    public static final int REAR_VIDEO_DEACTIVED_VOICE = 4;

    
    /**
     * Same 0 to 3 layout as HDC_STATUS_*.
     */
    public static final int CRUISE_STATUS_OFF = 0 ;
    public static final int CRUISE_STATUS_ACTIVE = 1;
    public static final int CRUISE_STATUS_STANDBY = 2;
    public static final int CRUISE_STATUS_ERROR = 3 ;

/**
 * Progress codes run 1 to 6. Codes 1 to 4 are logging steps and results, and 5 and 6 are sync
 * results.
 */
public static final int DSM_LOGGING_START = 1;
public static final int DSM_LOGGING_LOGGING = 2;
public static final int DSM_LOGGING_SUCCESS = 3;
public static final int DSM_LOGGING_FAILED = 4;
public static final int DSM_SYNC_SUCCESS = 5;
public static final int DSM_SYNC_FAILED = 6;

/**
 * Logging error reasons run 1 to 3, and 0 is unassigned.
 */
public static final int DSM_LOGGING_ERROR_NON_STATIONARY = 1;
public static final int DSM_LOGGING_ERROR_NON_ACC = 2;
public static final int DSM_LOGGING_ERROR_NON_PN = 3;

public static final int HU_SPORTPLUS = 1;
public static final int HU_KAIGE = 2;

/**
 * Here 0 means fully opened, not closed. Code 1 is fully closed, 2 and 3 are in motion and 4 is
 * stopped.
 */
public static final int TRUNKDOOR_FULLY_OPENED = 0;
public static final int TRUNKDOOR_FULLY_CLOSED = 1;
public static final int TRUNKDOOR_OPENING = 2;
public static final int TRUNKDOOR_CLOSING = 3;
public static final int TRUNKDOOR_STOP = 4;

/**
 * Unlock source runs 0 to 3, where 0 is inactive and 3 is unavailable.
 */
public static final int LUGGAGE_UNLOCK_INACTIVE = 0;
public static final int LUGGAGE_UNLOCK_REMOTE = 1;
public static final int LUGGAGE_UNLOCK_PE = 2;
public static final int LUGGAGE_UNLOCK_UNAVAILABLE = 3;

}
